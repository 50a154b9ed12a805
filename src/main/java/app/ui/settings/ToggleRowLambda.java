package app.ui.settings;

import app.settings.ui.SettingsScreens;
import ui.colors.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures one showSwitch call so it can be repeated with only a new composer.
 */
public final class ToggleRowLambda implements Function2 {
    public final J0.f_2 label;
    public final boolean checked;
    public final AppColors colors;
    public final Function1 onCheckedChange;
    public final String subtitle;
    public final String title;
    public final int changedBits;

    public ToggleRowLambda(J0.f_2 label, String title, String subtitle, boolean checked, Function1 onCheckedChange, AppColors appColors, int changedBits) {
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.colors = appColors;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object intValue2) {
        k0.p_2 composerImpl = (k0.p_2) composer;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = k0.d_2.S(this.changedBits | 1);
        SettingsScreens.showSwitch(this.label, this.title, this.subtitle, this.checked, this.onCheckedChange, this.colors, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
