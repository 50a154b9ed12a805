package app.ui.settings;

import app.model.ConnectionState;
import app.settings.ui.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one SettingsScreen call so the same call can be made again later
 * with only a composer supplied.
 */
public final class RowsContentLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final Function0 onRowA;
    public final Function0 onRowB;
    public final Function0 onRowC;
    public final Function0 onRowD;
    public final Function0 onRowF;
    public final Function0 onRowG;
    public final Function0 onRowH;
    public final Function0 onRowI;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function1 onTertiaryAction;
    public final Function1 onQuaternaryAction;
    public final ConnectionState state;

    public RowsContentLambda(ConnectionState state, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onTertiaryAction, Function1 onQuaternaryAction, Function0 onRowA, Function0 onRowB, Function0 onRowC, Function0 onRowD, Function0 onRowF, Function0 onRowG, Function0 onRowH, Function0 onRowI, int changedBits, int defaultBits) {
        this.state = state;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.onRowA = onRowA;
        this.onRowB = onRowB;
        this.onRowC = onRowC;
        this.onRowD = onRowD;
        this.onRowF = onRowF;
        this.onRowG = onRowG;
        this.onRowH = onRowH;
        this.onRowI = onRowI;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k0.p_2 composer = (k0.p_2) p1;
        // Only changedBits gets bit 0 forced on; defaultBits goes to S as stored. The incoming int
        // is ignored.
        int changed = k0.d_2.S(this.changedBits | 1);
        int defaults = k0.d_2.S(this.defaultBits);
        // Arguments must keep SettingsScreen's order: state, the four Function1 handlers, then
        // the eight row handlers.
        SettingsScreens.SettingsScreen(this.state, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.onRowA, this.onRowB, this.onRowC, this.onRowD, this.onRowF, this.onRowG, this.onRowH, this.onRowI, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
