package app.settings.ui;

/**
 * Font sizes as the screens pass them: a whole number of sp packed as a TextUnit.
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return O2.s7.b(value);
    }
}
