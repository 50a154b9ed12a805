/*
 * A no-argument action that turns a stored mode number into one value for onSelect. 0 sends -10, 1
 * sends 10, 2 sends ThemeMode.SYSTEM and 3 sends ThemeMode.LIGHT. Any other number, negative ones
 * included, sends ThemeMode.DARK.
 */
package app.ui.settings;

import app.model.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeSelectAction implements Function0 {
    public final int mode;
    public final Function1 onSelect;

    public ModeSelectAction(int mode, Function1 onSelect) {
        this.mode = mode;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 pass boxed Integers while the rest pass ThemeMode values, so onSelect must
        // accept whichever type its mode produces.
        switch(this.mode) {
            case 0: {
                this.onSelect.invoke(Integer.valueOf(-10));
                break;
            }
            case 1: {
                this.onSelect.invoke(Integer.valueOf(10));
                break;
            }
            case 2: {
                this.onSelect.invoke(ThemeMode.SYSTEM);
                break;
            }
            case 3: {
                this.onSelect.invoke(ThemeMode.LIGHT);
                break;
            }
            default: {
                this.onSelect.invoke(ThemeMode.DARK);
            }
        }

        return Unit.INSTANCE;
    }
}
