/*
 * Builds the settings screen and its building blocks as Compose functions: a caption, a tappable
 * row with icon, title, subtitle and trailing arrow, a row with a switch, a theme-mode chooser
 * made of pill options, and a modal bottom sheet that hosts the whole screen. Every function
 * follows the same order: open a restart group, work out which arguments changed, skip the body
 * when nothing did, emit layout nodes and text, then close the group and register a lambda that
 * can rerun it. The tappable row and the switch row share showIcon for their leading icon, and the
 * theme section calls showThemeOption once per mode. Callbacks are only passed down and invoked on
 * taps; no state is kept here beyond what the composer remembers.
 */
package app.settings.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacedAligned;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.VerticalAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNodeSetter;
import androidx.compose.ui.node.LayoutNodeConstructor;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.model.ConnectionState;
import app.model.ThemeMode;
import app.ui.settings.HeaderTextLambda;
import app.ui.settings.ModeSelectAction;
import app.ui.settings.RowsContentLambda;
import app.ui.settings.SettingsBottomSheetContent;
import app.ui.settings.SwitchRowLambda;
import app.ui.settings.SwitchingContentLambda;
import app.ui.settings.ThemeModeSectionLambda;
import app.ui.settings.TitledItemLambda;
import app.ui.settings.ToggleRowLambda;

import helpers.CodeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.colors.AppColors;
import ui.colors.AppIcons;
import ui.colors.AppTheme;

/**
 * Holds only static composable functions; each takes the Composer and one or two change bitmasks
 * as its last arguments and opens a restart group keyed by its own fixed integer.
 */
public abstract class SettingsScreens {
    /**
     * Draws text at 11sp, semibold, with 1sp letter spacing, then an 8-high spacer, so the caption
     * is always followed by a gap inside the caller's layout. Each parameter owns a three-bit slot
     * in changed, starting at bit 1: text uses bits 1 to 3, color bits 4 to 6.
     */
    public static final void showCaption(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1709840506);
        int dirty;
        // A zero slot means the caller knows nothing about text, so the composer compares it with
        // the last composition; 4 marks it changed and 2 unchanged. A nonzero slot from the caller
        // is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // The low bit of each slot is set for unchanged or static values and bit 0 must be clear.
        // Example: changed 0 with text and color both equal to last time gives dirty 2 | 16 = 18,
        // and 18 & 0x13 is 18, so the body is skipped; a new text gives 4 | 16 = 20, which masks
        // to 16 and forces a redraw.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text slot stays in bits 1 to 3 and the color slot moves up three bits into
            // Text's third slot; the constant marks the fixed size, weight and letter spacing as
            // static, and the final mask picks which arguments keep their defaults.
            TextKt.Text(text, null, color, TextUnitKt.getSp(11), null, FontWeight.SemiBold, null, TextUnitKt.getSp(1), null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0xc30c00 | dirty << 3 & 0x380, 0, 130898);
            SpacerKt.Spacer(composer, SizeKt.height(8));
        }
        // A scope comes back only when the group can be invalidated; the lambda reruns this
        // function with the same arguments and the caller's original changed flags, not the
        // computed dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderTextLambda(changed, color, text));
        }
    }

    /**
     * Emits a full-width row: showIcon at the start, a 12-wide gap, a weighted column with title
     * (14sp, medium, textPrimary) over subtitle (11sp, textSecondary), then a trailing icon of
     * size 12 in textSecondary; tapping the row calls onItemClick.
     */
    public static final void showTitledItem(ImageVector icon, String title, String subtitle, AppColors colors,
            Function0<Unit> onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(-965474564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Lambdas are compared with changedInstance, so a new lambda instance on each caller
            // recomposition counts as a change and prevents skipping.
            dirty |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        // 0x2493 tests the low bit of all five slots plus bit 0; 9362 (0x2492) means every
        // argument was unchanged or static.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = Modifier.Companion;
            // The row fills the width and gets padding of 8 through paddingDefault, and the
            // clickable modifier is added on top so the row reacts to taps with onItemClick.
            Modifier rowModifier = ClickableKt.clickableDefault(PaddingKt.paddingDefault(
                    SizeKt.FillWholeMaxWidth, 0.0F, 8, 1), false, null, onItemClick, 7);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            // Children are laid out from the start and centered vertically; 48 passes the two
            // fixed alignment arguments as static.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            LayoutNodeConstructor nodeFactory = ComposeUiNode.Constructor;
            // Opens a layout node: a new one is created on the first composition, otherwise the
            // existing node is reused, and the setters below only push values that differ from
            // what the node holds.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rowPolicy, composer);
            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(setLocals, rowLocals, composer);
            ComposeUiNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is handed with its setter to CodeUtils.rememberAndApply only when the
            // node is new or the remembered hash differs, so an unchanged row does not rewrite it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CodeUtils.rememberAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;
            Updater.set(setModifier, rowMaterialized, composer);
            // Moves the subtitle and colors flags down to the positions the callees expect.
            int shifted = dirty >> 6;
            // Example: with icon in bits 1 to 3 and colors in bits 10 to 12, shifting by 6 puts
            // colors into bits 4 to 6, which is showIcon's second slot.
            showIcon(icon, colors, composer, dirty & 0xe | shifted & 0x70);
            float gap = 12;
            SpacerKt.Spacer(composer, SizeKt.width(gap));
            // The column is weighted so it takes the width left between the leading icon box and
            // the trailing icon.
            Modifier columnModifier = LayoutWeightKt.weight();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The column node is nested inside the row node opened above and must be closed before
            // the trailing icon is added.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, columnPolicy, composer);
            Updater.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CodeUtils.rememberAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(setModifier, columnMaterialized, composer);
            long titleColor = colors.textPrimary;
            FontWeight titleWeight = FontWeight.Medium;
            // Shifting dirty right by 3 moves the title slot from bits 4 to 6 into Text's first
            // slot.
            TextKt.Text(title, null, titleColor, TextUnitKt.getSp(14), null, titleWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            long subtitleSize = TextUnitKt.getSp(11);
            TextKt.Text(subtitle, null, colors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, shifted & 0xe | 0xc00, 0, 131058);
            // Closes the column; the trailing icon that follows is a child of the row, not of the
            // column.
            composer.endNode();
            IconKt.Icon((ImageVector) AppIcons.trailingIcon.getValue(), null,
                    SizeKt.size(modifier, gap), colors.textSecondary, composer, 432, 0);
            // Closes the row node, matching the first startReusableNode.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledItemLambda(icon, title, subtitle, colors, onItemClick, changed));
        }
    }

    /**
     * Draws a 34-square box with corner radius 10, filled with accent at 12% opacity, and centers
     * the icon in it at size 15, tinted with the full accent color.
     */
    public static final void showIcon(ImageVector icon, AppColors colors, Composer composer, int changed) {
        composer.startRestartGroup(1012611337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = Modifier.Companion;
            Modifier boxModifier = BackgroundKt.background(SizeKt.size(modifier, 34),
                    Color.copy(colors.accent, 0.12F), RoundedCornerShapeKt.RoundedCornerShape(10));
            // Children are centered in the box; false means the box does not pass its minimum size
            // down to the icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, boxPolicy, composer);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, locals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
            }
            Updater.set(ComposeUiNode.SetModifier, materialized, composer);
            // Only the icon slot comes from dirty; 0x1b0 marks the null description and the fixed
            // size modifier as static.
            IconKt.Icon(icon, null, SizeKt.size(modifier, 15), colors.accent, composer,
                    dirty & 0xe | 0x1b0, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchingContentLambda(changed, 3, icon, colors));
        }
    }

    /**
     * Same layout as showTitledItem, with a Switch in place of the trailing icon; the row itself
     * has no click handler, so only the switch calls onCheckedChange with the new checked value.
     */
    public static final void showSwitch(ImageVector icon, String title, String subtitle, boolean checked,
            Function1<? super Boolean, Unit> onCheckedChange, AppColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-89239269);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // The sixth slot, colors at bits 16 to 18, is folded in here, so allDirty rather than
        // dirty must be used below.
        int allDirty = (0x30000 & changed) == 0 ? dirty | (composer.changed(colors) ? 131072 : 65536) : dirty;
        // Example: all six arguments unchanged gives 0x12492 (74898) after masking with 0x12493,
        // so the body is skipped.
        if ((allDirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = PaddingKt.paddingDefault(SizeKt.FillWholeMaxWidth,
                    0.0F, 8, 1);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            LayoutNodeConstructor nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rowPolicy, composer);
            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(setLocals, rowLocals, composer);
            ComposeUiNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CodeUtils.rememberAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;
            Updater.set(setModifier, rowMaterialized, composer);
            // Colors is the sixth argument; shifting by 12 moves its slot from bits 16 to 18 into
            // showIcon's second slot at bits 4 to 6.
            showIcon(icon, colors, composer, allDirty & 0xe | allDirty >> 12 & 0x70);
            SpacerKt.Spacer(composer, SizeKt.width(12));
            Modifier columnModifier = LayoutWeightKt.weight();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, columnPolicy, composer);
            Updater.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CodeUtils.rememberAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(setModifier, columnMaterialized, composer);
            FontWeight titleWeight = FontWeight.Medium;
            long titleSize = TextUnitKt.getSp(14);
            TextKt.Text(title, null, colors.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, allDirty >> 3 & 0xe | 0x30c00, 0, 131026);
            long subtitleSize = TextUnitKt.getSp(11);
            // Shifting by 6 moves the subtitle slot from bits 7 to 9 into Text's first slot.
            TextKt.Text(subtitle, null, colors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, allDirty >> 6 & 0xe | 0xc00, 0, 131058);
            // Closes the column so the Switch lands directly in the row after it.
            composer.endNode();
            // Checked thumb and track come from AppTheme, and the checked border is transparent;
            // the unchecked thumb and track use textSecondary and border from colors, and the
            // remaining colors are read from the Material color scheme.
            long checkedThumb = AppTheme.checkedThumbColor;
            long checkedTrack = AppTheme.checkedTrackColor;
            long transparent = Color.Transparent;
            float switchToken = SwitchTokens.TrackOutlineWidth;
            long checkedIcon = ColorSchemeKt.fromToken(11, composer);
            long uncheckedBorder = ColorSchemeKt.fromToken(24, composer);
            long uncheckedIcon = ColorSchemeKt.fromToken(39, composer);
            long disabledCheckedThumbBase = Color.copy(ColorSchemeKt.fromToken(35, composer), 1.0F);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            // Disabled colors are blended over the current scheme's surface, so they follow
            // whichever color scheme is active where this row is composed.
            long disabledCheckedThumb = ColorKt.compositeOver(disabledCheckedThumbBase, ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledCheckedTrack = ColorKt.compositeOver(Color.copy(ColorSchemeKt.fromToken(18, composer), 0.12F),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledCheckedIcon = ColorKt.compositeOver(Color.copy(ColorSchemeKt.fromToken(18, composer), 0.38F),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedThumb = ColorKt.compositeOver(Color.copy(ColorSchemeKt.fromToken(18, composer), 0.38F),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedTrack = ColorKt.compositeOver(Color.copy(ColorSchemeKt.fromToken(39, composer), 0.12F),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedBorder = ColorKt.compositeOver(Color.copy(ColorSchemeKt.fromToken(18, composer), 0.12F),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            long disabledUncheckedIcon = ColorKt.compositeOver(Color.copy(ColorSchemeKt.fromToken(39, composer), 0.38F),
                    ((ColorScheme) composer.consume(localColorScheme)).surface);
            // Shifting by 9 moves checked (bits 10 to 12) and onCheckedChange (bits 13 to 15) into
            // the Switch's first two slots.
            SwitchKt.Switch(checked, onCheckedChange, null, null, false,
                    new SwitchColors(checkedThumb, checkedTrack, transparent, checkedIcon, colors.textSecondary,
                            colors.border, uncheckedBorder, uncheckedIcon, disabledCheckedThumb,
                            disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb,
                            disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon),
                    null, composer, allDirty >> 9 & 0x7e);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowLambda(icon, title, subtitle, checked, onCheckedChange, colors, changed));
        }
    }

    /**
     * Shows the settings as a modal bottom sheet filled with AppColors.surface and textPrimary;
     * prefs and eleven of the callbacks go to SettingsBottomSheetContent, while onDismiss goes
     * only to the sheet.
     */
    public static final void SettingsScreen(ConnectionState prefs, Function1<? super ThemeMode, Unit> onThemeModeChange,
            Function1<? super Boolean, Unit> onAutoReconnectChange, Function1<? super Boolean, Unit> onVibrationChange,
            Function1<? super Boolean, Unit> onRepeatVibrationChange, Function0<Unit> onOpenWeb,
            Function0<Unit> onCheckUpdate, Function0<Unit> onShowChangelog, Function0<Unit> onOpenBatteryOptimization,
            Function0<Unit> onOpenBatteryManager, Function0<Unit> onClearCache, Function0<Unit> onAbout,
            Function0<Unit> onDismiss, Composer composer, int changed, int changed1) {
        // Each of the thirteen object arguments is checked first, so a null throws before any
        // group is opened.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onThemeModeChange, "onThemeModeChange");
        Intrinsics.checkNotNullParameter(onAutoReconnectChange, "onAutoReconnectChange");
        Intrinsics.checkNotNullParameter(onVibrationChange, "onVibrationChange");
        Intrinsics.checkNotNullParameter(onRepeatVibrationChange, "onRepeatVibrationChange");
        Intrinsics.checkNotNullParameter(onOpenWeb, "onOpenWeb");
        Intrinsics.checkNotNullParameter(onCheckUpdate, "onCheckUpdate");
        Intrinsics.checkNotNullParameter(onShowChangelog, "onShowChangelog");
        Intrinsics.checkNotNullParameter(onOpenBatteryOptimization, "onOpenBatteryOptimization");
        Intrinsics.checkNotNullParameter(onOpenBatteryManager, "onOpenBatteryManager");
        Intrinsics.checkNotNullParameter(onClearCache, "onClearCache");
        Intrinsics.checkNotNullParameter(onAbout, "onAbout");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-509123312);
        int dirty;
        // Thirteen arguments need more than one int: the first ten slots fill changed up to bit
        // 30, and onClearCache, onAbout and onDismiss use slots 0 to 2 of changed1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(prefs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onThemeModeChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAutoReconnectChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onVibrationChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRepeatVibrationChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenWeb) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCheckUpdate) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowChangelog) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenBatteryOptimization) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenBatteryManager) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onClearCache) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onAbout) ? 32 : 16;
        }
        int allDirty1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty1;
        // Skipping needs both words to show every slot unchanged or static: 0x12492492 for the
        // first ten and 0x92 for the last three.
        if ((dirty & 0x12492493) == 306783378 && (allDirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colors are read from the composition local, so a change of theme above this screen
            // recomposes it even when all arguments are equal.
            AppColors colors = composer.consume(AppTheme.LocalAppColors);
            // The sheet state is remembered, so it survives recompositions of this function.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(6, 2, composer, true);
            long containerColor = colors.surface;
            // The content lambda is remembered under its own key and gets its callbacks in a
            // different order from this method's parameters, so any change to the constructor must
            // keep that order in step.
            ComposableLambdaImpl sheetContent = ComposableLambdaKt.rememberComposableLambda(116399699,
                    new SettingsBottomSheetContent(colors, prefs, onThemeModeChange, onAutoReconnectChange, onOpenWeb,
                            onVibrationChange, onRepeatVibrationChange, onOpenBatteryOptimization,
                            onOpenBatteryManager, onCheckUpdate, onShowChangelog, onClearCache, onAbout),
                    composer);
            // onDismiss sits in bits 7 to 9 of changed1 and is shifted into the sheet's first
            // slot; 384 marks the remembered content lambda as static.
            ModalBottomSheetKt.ModalBottomSheet(onDismiss, null, sheetState, 0.0F, null, containerColor, colors.textPrimary, 0.0F, 0L, null,
                    null, null, sheetContent, composer, allDirty1 >> 6 & 0xe, 384);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all thirteen arguments and both original change words.
            scope.updateScope(new RowsContentLambda(prefs, onThemeModeChange, onAutoReconnectChange,
                    onVibrationChange, onRepeatVibrationChange, onOpenWeb, onCheckUpdate, onShowChangelog,
                    onOpenBatteryOptimization, onOpenBatteryManager, onClearCache, onAbout, onDismiss, changed,
                    changed1));
        }
    }

    /**
     * Four slots. When selected, the background and border use accent and the text onAccent.
     * Otherwise the background is surface, the border border and the text textSecondary.
     */
    public static final void showThemeOption(String text, boolean selected, AppColors colors, Function0<Unit> onClick,
            Composer composer, int changed) {
        // The four slots here are text, selected, colors and onClick; 0x493 checks the low bit of
        // each, and 1170 (0x492) means none changed.
        composer.startRestartGroup(-567624590);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = colors.accent;
            long background = selected ? accent : colors.surface;
            long textColor = selected ? colors.onAccent : colors.textSecondary;
            long fontSize = TextUnitKt.getSp(12);
            FontWeight weight = FontWeight.SemiBold;
            ModifierCompanion modifier = Modifier.Companion;
            RoundedCornerShape shape = RoundedCornerShapeKt.CircleShape;
            // The modifiers are applied in the order background, border, click handler, padding of
            // 12 and 6, so the fill and the one-wide border follow the circle shape and the text
            // sits inside the padding.
            TextKt.Text(text,
                    PaddingKt.padding(ClickableKt.clickableDefault(BorderKt.border(
                            BackgroundKt.background(modifier, background, shape), 1,
                            !selected ? colors.border : accent, shape), false, null, onClick, 7), 12, 6),
                    textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 0, 131024);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRowLambda(text, selected, colors, onClick, changed));
        }
    }

    /**
     * Draws a bordered, rounded row with a weighted title on the left and three pill options on
     * the right; tapping an option calls onModeChange through a remembered callback built with
     * ModeSelectAction.
     */
    @SuppressWarnings("unchecked")
    public static final void showThemeModeSection(ThemeMode mode, AppColors colors,
            Function1<? super ThemeMode, Unit> onModeChange, Composer composer, int changed) {
        composer.startRestartGroup(-32501243);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onModeChange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = Modifier.Companion;
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            // The same value 14 serves as the corner radius of both shapes and as the inner
            // padding of the row.
            float radius = 14;
            RoundedCornerShape backgroundShape = RoundedCornerShapeKt.RoundedCornerShape(radius);
            Modifier backgroundModifier = BackgroundKt.background(fillWidth, colors.surfaceAlt, backgroundShape);
            RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(radius);
            // Border is added on the filled, rounded background and padding goes inside the
            // border, so the contents keep 14 away from the edge.
            Modifier rowModifier = PaddingKt.padding(
                    BorderKt.border(backgroundModifier, 1, colors.border, borderShape), radius);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            LayoutNodeConstructor nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rowPolicy, composer);
            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(setLocals, rowLocals, composer);
            ComposeUiNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CodeUtils.rememberAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;
            Updater.set(setModifier, rowMaterialized, composer);
            FontWeight titleWeight = FontWeight.Medium;
            long titleSize = TextUnitKt.getSp(14);
            // The title is weighted so it pushes the options row to the end; 199686 marks the
            // literal text, size and weight as static.
            TextKt.Text("\u6df1\u8272\u6a21\u5f0f", LayoutWeightKt.weight(), colors.textPrimary, titleSize, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
            // Options are spaced 6 apart and aligned to the top; 6 marks the spacing argument as
            // static.
            RowMeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(6), Alignment.Top, composer, 6);
            int optionsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, optionsPolicy, composer);
            Updater.set(setLocals, optionsLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), optionsKeyHash)) {
                CodeUtils.rememberAndApply(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            Updater.set(setModifier, optionsMaterialized, composer);
            // Each option is selected only when mode equals its constant; a mode matching none of
            // the three leaves all pills unselected.
            boolean systemSelected = mode == ThemeMode.SYSTEM;
            // Each callback sits in its own replace group with a distinct key, so the three
            // remembered values never share a slot.
            composer.startReplaceGroup(-997613723);
            // The remembered click callbacks are rebuilt only when onModeChange changed.
            int callbackFlags = dirty & 0x380;
            // The onModeChange slot equals 256 only when the composer saw a new instance;
            // unchanged (128) or static (384) keeps the remembered callbacks.
            int callbackChanged = callbackFlags == 256 ? 1 : 0;
            Object systemClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Example: on the first composition the remembered value is the empty marker, so a
            // callback is created and stored; later, with the same onModeChange, the stored one is
            // reused and showThemeOption can skip.
            if (callbackChanged != 0 || systemClick == empty) {
                systemClick = new ModeSelectAction(2, onModeChange);
                composer.updateRememberedValue(systemClick);
            }
            Function0<Unit> onSystemClick = (Function0<Unit>) systemClick;
            composer.endReplaceGroup();
            // 6 marks the literal label as static, and the colors slot moves from bits 4 to 6 to
            // bits 7 to 9, showThemeOption's third slot; selected is left as zero so
            // showThemeOption compares it itself.
            int optionFlags = 6 | dirty << 3 & 0x380;
            showThemeOption("\u8ddf\u968f\u7cfb\u7edf", systemSelected, colors, onSystemClick, composer, optionFlags);
            boolean lightSelected = mode == ThemeMode.LIGHT;
            composer.startReplaceGroup(-997610940);
            Object lightClick = composer.rememberedValue();
            if (callbackChanged != 0 || lightClick == empty) {
                lightClick = new ModeSelectAction(3, onModeChange);
                composer.updateRememberedValue(lightClick);
            }
            Function0<Unit> onLightClick = (Function0<Unit>) lightClick;
            composer.endReplaceGroup();
            showThemeOption("\u6d45\u8272", lightSelected, colors, onLightClick, composer, optionFlags);
            boolean darkSelected = mode == ThemeMode.DARK;
            composer.startReplaceGroup(-997608221);
            Object darkClick = composer.rememberedValue();
            if (callbackChanged != 0 || darkClick == empty) {
                darkClick = new ModeSelectAction(4, onModeChange);
                composer.updateRememberedValue(darkClick);
            }
            Function0<Unit> onDarkClick = (Function0<Unit>) darkClick;
            composer.endReplaceGroup();
            showThemeOption("\u6df1\u8272", darkSelected, colors, onDarkClick, composer, optionFlags);
            // Two endNode calls close first the options row and then the outer row, matching the
            // two nodes opened above.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns the section with the same mode, colors and callback and
            // the caller's original flags.
            scope.updateScope(new ThemeModeSectionLambda(mode, colors, onModeChange, changed));
        }
    }
}
