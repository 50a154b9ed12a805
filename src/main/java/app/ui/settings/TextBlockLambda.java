/*
 * Captures one optionItem call so it can be repeated with only a composer: label, icon, click
 * handler, modifier, a list of items, an enabled flag and two int words. The first word goes
 * through updateChangedFlags after bit 0 is set.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.settings.ui.ComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextBlockLambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final int changedBits;
    /**
     * The last argument of optionItem, placed after the composer and flags.
     */
    public final int defaults;

    /**
     * label is the first parameter and the first argument to optionItem, though icon is declared
     * first among the fields.
     */
    public TextBlockLambda(String label, ImageVector icon, Function0 onClick, Modifier modifier, List items, boolean enabled, int changedBits, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        ComposerImpl composer = (ComposerImpl) composable;
        // Only the first word gets bit 0 forced on; defaults is passed as stored. The incoming
        // int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComponentsKt.optionItem(this.label, this.icon, this.onClick, this.modifier, this.items, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
