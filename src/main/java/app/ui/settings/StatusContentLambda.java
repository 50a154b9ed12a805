package app.ui.settings;

import app.model.ConnectionState;
import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Captures one mainScreen call, including clientFlow, so it can be repeated with only a new
 * composer.
 */
public final class StatusContentLambda implements Function2 {
    public final ConnectionState state;
    public final sync.ConnectionState settingsStore;
    public final boolean enabled;
    public final Function1 onRefresh;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function0 onQuaternaryClick;
    public final Flow clientFlow;
    public final Function0 onQuinaryClick;
    public final int changedBits;

    public StatusContentLambda(sync.ConnectionState settingsStore, ConnectionState state, boolean enabled, Function1 onRefresh, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Function0 onQuaternaryClick, Function0 onQuinaryClick, Flow clientFlow, int changedBits) {
        this.settingsStore = settingsStore;
        this.state = state;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onQuaternaryClick = onQuaternaryClick;
        this.onQuinaryClick = onQuinaryClick;
        this.clientFlow = clientFlow;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k0.p_2 composer = (k0.p_2) p1;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = k0.d_2.S(this.changedBits | 1);
        ComponentsKt.connectionScreen(this.settingsStore, this.state, this.enabled, this.onRefresh, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onQuaternaryClick, this.onQuinaryClick, this.clientFlow, composer, flags);
        return Unit.INSTANCE;
    }
}
