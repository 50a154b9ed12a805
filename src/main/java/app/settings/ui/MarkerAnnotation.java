/*
 * Declares an empty annotation type with no members or retention.
 */
package app.settings.ui;

public @interface MarkerAnnotation {
}
