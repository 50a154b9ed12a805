/*
 * The theme choices a ConnectionState holds; its default state uses SYSTEM.
 */
package app.model;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
