package ui.colors;

/**
 * The icon every IconFactory id without path data yields: a 24 viewport with nothing drawn.
 */
public final class EmptyIcon {
    public static final J0.f_2 INSTANCE = new J0.f_2("Empty", 24.0f, "");

    private EmptyIcon() {
    }
}
