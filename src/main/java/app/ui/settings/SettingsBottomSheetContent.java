/*
 * Emits the body of a modal bottom sheet: a column under the system-bar insets holding a title, a
 * subtitle and five captioned groups of settings rows. The rows read theme mode, auto-connect,
 * vibrate and keepVibrating from the stored ConnectionState. They route taps and toggles to the
 * stored handlers, one handler per row. invoke either skips the whole group when the composer
 * allows it, or it opens a reusable layout node, writes its measure policy, locals, key hash and
 * modifier, emits every child in order and closes the node.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.model.ConnectionState;
import app.settings.ui.SettingsScreens;

import helpers.CodeUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.colors.AppColors;
import ui.colors.AppIcons;

public final class SettingsBottomSheetContent implements Function3 {
    public final AppColors colors;
    public final ConnectionState prefs;
    public final Function0 onOpenWeb;
    public final Function0 onOpenBatteryOptimization;
    public final Function1 onThemeModeChange;
    public final Function1 onAutoReconnectChange;
    public final Function1 onRepeatVibrationChange;
    public final Function1 onVibrationChange;
    public final Function0 onOpenBatteryManager;
    public final Function0 onCheckUpdate;
    public final Function0 onShowChangelog;
    public final Function0 onClearCache;
    public final Function0 onAbout;

    /**
     * Parameter order differs from field order; for example, onOpenWeb sits between
     * onAutoReconnectChange and onVibrationChange, so callers must follow the constructor, not the
     * field list.
     */
    public SettingsBottomSheetContent(AppColors colors, ConnectionState prefs, Function1 onThemeModeChange, Function1 onAutoReconnectChange, Function0 onOpenWeb, Function1 onVibrationChange, Function1 onRepeatVibrationChange, Function0 onOpenBatteryOptimization, Function0 onOpenBatteryManager, Function0 onCheckUpdate, Function0 onShowChangelog, Function0 onClearCache, Function0 onAbout) {
        this.colors = colors;
        this.prefs = prefs;
        this.onOpenWeb = onOpenWeb;
        this.onOpenBatteryOptimization = onOpenBatteryOptimization;
        this.onThemeModeChange = onThemeModeChange;
        this.onAutoReconnectChange = onAutoReconnectChange;
        this.onRepeatVibrationChange = onRepeatVibrationChange;
        this.onVibrationChange = onVibrationChange;
        this.onOpenBatteryManager = onOpenBatteryManager;
        this.onCheckUpdate = onCheckUpdate;
        this.onShowChangelog = onShowChangelog;
        this.onClearCache = onClearCache;
        this.onAbout = onAbout;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        ComposerImpl composer = (ComposerImpl) composerObj;
        // The third argument must be a Number; it is unboxed to the int whose bits decide skipping
        // below.
        int changed = ((Number) changedObj).intValue();
        // The scope is only null-checked; the column below does not use it.
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // Masking with 0x11 keeps bits 0 and 4. Only 16 (bit 4 set, bit 0 clear) together with
        // getSkipping() returning true takes the skipToGroupEnd() path, and then nothing below is emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Starts from a plain modifier padded by the system-bar insets read from the composer.
            Modifier scrollModifier = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, WindowInsetsKt.getSystemBars(composer));
            float horizontalPadding = 20;
            // The inner paddingDefault gives 20 for its first padding argument and leaves the
            // second at its default through mask 2. The outer one, with mask 7, applies only 28 as
            // its last padding argument.
            Modifier columnModifier = PaddingKt.paddingDefault(PaddingKt.paddingDefault(scrollModifier, horizontalPadding, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, 28, 7);
            // Children are aligned to the start edge of the column.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
            // These three values are taken before the node is opened, and the Updater calls below
            // write them into it.
            int keyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Opens the node that endNode closes at the end of this branch; the skip branch opens
            // none, so both branches stay balanced.
            composer.startReusableNode();
            // inserting picks the path: createNode when set, useNode() otherwise.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
            // The key hash is written only when inserting is set or rememberedValue() differs from keyHash, so an
            // unchanged hash is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
            }
            Updater.set(ComposeUiNode.SetModifier, materializedModifier, composer);
            // Reads the current Typography from LocalTypography; only the title uses this style.
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).headlineSmall;
            AppColors colors = this.colors;
            // The title takes its size from headlineSmall, while the subtitle below sets a 12 sp
            // size directly and passes no style.
            TextKt.Text("\u8bbe\u7f6e", null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    6, 0, 65530);
            SpacerKt.Spacer(composer, SizeKt.height(4));
            long subtitleSize = TextUnitKt.getSp(12);
            long subtitleColor = colors.textSecondary;
            TextKt.Text("\u8bad\u7ec3\u9065\u63a7\u5668 \u00b7 \u624b\u673a\u63a7\u5236\u7535\u8111\u8bad\u7ec3", null, subtitleColor,
                    subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // horizontalPadding doubles as this gap, so changing it moves both the side padding
            // and the space under the subtitle.
            SpacerKt.Spacer(composer, SizeKt.height(horizontalPadding));
            // One secondary color serves all five captions.
            long captionColor = colors.textSecondary;
            SettingsScreens.showCaption("\u5916\u89c2", captionColor, composer, 6);
            ConnectionState prefs = this.prefs;
            // The theme section gets the stored mode, the colors and onThemeModeChange, and it is
            // passed 0 as its flags.
            SettingsScreens.showThemeModeSection(prefs.themeMode, colors, this.onThemeModeChange, composer, 0);
            // The same 16 gap separates each pair of neighbouring groups: four gaps for five
            // groups.
            float sectionGap = 16;
            SpacerKt.Spacer(composer, SizeKt.height(sectionGap));
            SettingsScreens.showCaption("\u8fde\u63a5", captionColor, composer, 6);
            // Icons are Lazy values read through getValue. This switch shows prefs.autoConnect and
            // reports changes to onAutoReconnectChange.
            SettingsScreens.showSwitch((ImageVector) AppIcons.autoConnectIcon.getValue(), "\u81ea\u52a8\u8fde\u63a5",
                    "\u6253\u5f00 App \u6216\u56de\u524d\u53f0\u65f6\u81ea\u52a8\u91cd\u8fde", prefs.autoConnect, this.onAutoReconnectChange, colors, composer, 432);
            // A titled row without a switch, wired to onOpenWeb.
            SettingsScreens.showTitledItem((ImageVector) AppIcons.webIcon.getValue(), "\u6253\u5f00\u7f51\u9875\u7aef",
                    "\u5728\u6d4f\u89c8\u5668\u6253\u5f00\u8bad\u7ec3\u52a9\u624b", colors, this.onOpenWeb, composer, 432);
            SpacerKt.Spacer(composer, SizeKt.height(sectionGap));
            SettingsScreens.showCaption("\u63d0\u9192", captionColor, composer, 6);
            // The two reminder switches reflect prefs.vibrate and prefs.keepVibrating, and each
            // reports to its own handler.
            SettingsScreens.showSwitch((ImageVector) AppIcons.vibrationIcon.getValue(), "\u632f\u52a8\u63d0\u9192",
                    "\u4f11\u606f\u7ed3\u675f/\u5012\u8ba1\u65f6\u7ed3\u675f\u65f6\u632f\u52a8", prefs.vibrate, this.onVibrationChange, colors, composer, 432);
            SettingsScreens.showSwitch((ImageVector) AppIcons.continuousVibrationIcon.getValue(), "\u7ed3\u675f\u65f6\u6301\u7eed\u632f\u52a8",
                    "\u76f4\u5230\u70b9\u51fb\u6309\u94ae\u5904\u7406\u4e3a\u6b62", prefs.keepVibrating, this.onRepeatVibrationChange, colors, composer, 432);
            SpacerKt.Spacer(composer, SizeKt.height(sectionGap));
            SettingsScreens.showCaption("\u7701\u7535\u4e0e\u7cfb\u7edf", captionColor, composer, 6);
            // Both power rows share this one icon, so it is read once into a local and resolved
            // twice.
            Lazy batteryIcon = AppIcons.batteryIcon;
            SettingsScreens.showTitledItem((ImageVector) batteryIcon.getValue(), "\u5ffd\u7565\u7535\u6c60\u4f18\u5316",
                    "\u4fdd\u8bc1\u540e\u53f0\u7a33\u5b9a\u8fd0\u884c", colors, this.onOpenBatteryOptimization, composer, 432);
            SettingsScreens.showTitledItem((ImageVector) batteryIcon.getValue(), "\u540e\u53f0\u8017\u7535\u7ba1\u7406",
                    "\u8df3\u8f6c\u7cfb\u7edf\u7535\u6c60\u8bbe\u7f6e", colors, this.onOpenBatteryManager, composer, 432);
            SpacerKt.Spacer(composer, SizeKt.height(sectionGap));
            SettingsScreens.showCaption("\u5176\u4ed6", captionColor, composer, 6);
            // The last group has four titled rows, each bound to one handler: onCheckUpdate,
            // onShowChangelog, onClearCache and onAbout.
            SettingsScreens.showTitledItem((ImageVector) AppIcons.updateIcon.getValue(), "\u68c0\u67e5\u66f4\u65b0",
                    "\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c", colors, this.onCheckUpdate, composer, 432);
            SettingsScreens.showTitledItem((ImageVector) AppIcons.changelogIcon.getValue(), "\u66f4\u65b0\u65e5\u5fd7",
                    "\u67e5\u770b\u5404\u7248\u672c\u66f4\u65b0\u5185\u5bb9", colors, this.onShowChangelog, composer, 432);
            SettingsScreens.showTitledItem((ImageVector) AppIcons.clearCacheIcon.getValue(), "\u6e05\u9664\u7f13\u5b58",
                    "\u6e05\u9664\u914d\u5bf9\u4fe1\u606f\u4e0e\u672c\u5730\u7f13\u5b58", colors, this.onClearCache, composer, 432);
            SettingsScreens.showTitledItem((ImageVector) AppIcons.aboutIcon.getValue(), "\u5173\u4e8e", "\u7248\u672c\u4fe1\u606f", colors, this.onAbout, composer, 432);
            // A 12 gap closes the column before the node ends.
            SpacerKt.Spacer(composer, SizeKt.height(12));
            composer.endNode();
        }

        // Both branches end here, returning Unit.
        return Unit.INSTANCE;
    }
}
