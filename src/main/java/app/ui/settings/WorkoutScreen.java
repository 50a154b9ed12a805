/*
 * Builds a remote control screen in Compose by driving the composer directly: RemoteControlPanel
 * reads a RoomState and, based on its phase code, lays out a header, an information card with the
 * timer and two stat cards, phase-specific action buttons and a disconnect button. The smaller
 * functions each emit one piece of that screen, and the flags passed down let a piece whose
 * arguments are unchanged skip its body. RemoteControlPanel and StatCard both read AppColors from
 * AppTheme.LocalAppColors, and the panel passes that value down to the other pieces; StatusBadge
 * also reads the read-only statusLabels table. Every function must close its groups and layout
 * nodes on the one composer in the reverse of the order it opened them.
 */
package app.ui.settings;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TransitionAnimationState;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalArrangement;
import androidx.compose.foundation.layout.HorizontalOrVerticalArrangement;
import androidx.compose.foundation.layout.InsetsInspectorInfo;
import androidx.compose.foundation.layout.LayoutWeightKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacedAligned;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.VerticalAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNodeSetter;
import androidx.compose.ui.node.LayoutNodeConstructor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.settings.ui.ComponentsKt;

import helpers.CodeUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import sync.RoomState;

import ui.colors.AppColors;
import ui.colors.AppIcons;
import ui.colors.AppTheme;

/**
 * UI building blocks of the remote control screen, all sharing one calling convention. Parameter i
 * owns the three bits 14 << 3i of `changed` and `dirty`. When the caller left the 6 << 3i pair at
 * zero, the function fills the slot with 4 << 3i or 2 << 3i from the composer's answer: changed
 * for objects, long colours and booleans, changedInstance for callbacks. Callers here mark arguments that
 * are literals or fixed values with the pattern 6, and shift their own slot bits into place for
 * arguments they pass straight through.
 */
public abstract class WorkoutScreen {

    /**
     * 可复用图标文字按钮
     */
    public static final void IconTextButton(final ImageVector icon,
                                            final String label,
                                            final Function0 onClick,
                                            final AppColors colors,
                                            Modifier modifier,
                                            ComposerImpl composer,
                                            final int changed) {
        // Every function in this class opens with its own fixed key here and ends by handing an
        // object carrying all arguments to the scope from composer.endRestartGroup(). Keys must stay distinct
        // between functions.
        composer.startRestartGroup(-1077606893);
        // Worked case for the icon slot: with changed = 0 the composer is asked, so dirty becomes
        // 4 if icon differs from the previous composition and 2 if it does not. A caller that
        // passes 6 keeps 6, which already holds the 2-bit, so that slot never blocks skipping.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // label owns bits 4 to 6 (mask 48 = 14 << 3), so its answers are 32 = 4 << 3 and 16 = 2 <<
        // 3.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // changedInstance compares by identity, so a parent that builds a new callback object on
        // each pass always marks this slot as changed.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: bit 0 plus the 2-bit of each of the five slots.
        // 9362 is the same without bit 0. The body is skipped only when every slot holds the 2
        // pattern, bit 0 is clear, and composer.getSkipping() is true. A new parameter must add its 2-bit to
        // both numbers.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            // Skipping leaves the nodes emitted last time in place and runs none of the body, but
            // execution still reaches endRestartGroup below, so the restart object is stored on
            // both paths.
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(521664611);
            // A MutableInteractionSource is created only when the stored value is the Composer.Empty marker; after that the
            // stored instance is reused. The key 521664611 and the closing composer.endReplaceGroup()
            // bracket this lookup.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Empty) {
                cached = new MutableInteractionSource();
                composer.updateRememberedValue(cached);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
            composer.endReplaceGroup();

            // The same remembered interactionSource goes to clickableDefault below, so presses on
            // this button are what flip this state; pressScale and pressHighlight both read it on
            // each composition.
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer);
            // One shape object with radius 16 is shared by the background, the border and
            // pressHighlight, so all three outline the same rounded rectangle.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);

            // The chain runs from the caller's modifier outward: pressScale, then background,
            // border, pressHighlight and finally clickableDefault. A weight or size from the
            // caller is therefore applied before any of the decoration, and the click area covers
            // the decorated shape.
            Modifier clickable = ClickableKt.clickableDefault(
                    ComponentsKt.pressHighlight(
                            BorderKt.border(
                                    BackgroundKt.background(
                                            ComponentsKt.pressScale(modifier, ((Boolean) pressed.getValue()).booleanValue()),
                                            colors.surface,
                                            shape
                                    ),
                                    1F,
                                    colors.border,
                                    shape
                            ),
                            ((Boolean) pressed.getValue()).booleanValue(),
                            shape,
                            composer
                    ),
                    interactionSource,
                    null,
                    false,
                    null,
                    onClick,
                    28
            );

            float itemSize = 12;
            // Padding added after background and clickable sits inside them, so the 12 padding
            // widens the coloured, clickable area around the content; the same 12 also sets the
            // icon size below.
            Modifier padded = PaddingKt.paddingDefault(clickable, 0F, itemSize, 1);

            // The box centres its only child, the row below, inside the padded button.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int boxKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);

            LayoutNodeConstructor constructor = ComposeUiNode.Constructor;

            // Every layout node in this file uses the same sequence. First composer.startReusableNode(),
            // then createNode(constructor) when inserting is true or useNode() otherwise. Then the measure policy, locals,
            // composite key and modifier through the ComposeUiNode setters, then the children, and one
            // composer.endNode() to close. The two endNode() at the end of this branch close the row,
            // then the box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;

            Updater.set(setMeasurePolicy, boxPolicy, composer);

            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;

            Updater.set(setLocals, boxLocals, composer);

            ComposeUiNodeSetter setCompositeKey = ComposeUiNode.SetCompositeKeyHash;

            // The composite key is written only on the inserting path or when the stored value differs
            // from boxKey.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                CodeUtils.rememberAndApply(boxKey, composer, boxKey, setCompositeKey);
            }

            ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;

            Updater.set(setModifier, boxModifier, composer);
            ModifierCompanion companion = Modifier.Companion;

            // The row's modifier is the bare companion, so it is only as wide as icon, spacer and
            // label, and the box above centres that group.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, rowPolicy, composer);
            Updater.set(setLocals, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                CodeUtils.rememberAndApply(rowKey, composer, rowKey, setCompositeKey);
            }
            Updater.set(setModifier, rowModifier, composer);

            // dirty & 14 hands the icon slot straight to Icon's slot 0. 432 is (6 << 3) | (6 <<
            // 6), marking the null description and the size modifier as fixed; the tint slot stays
            // 0, so Icon compares colors.textPrimary itself.
            IconKt.Icon(
                    icon,
                    null,
                    SizeKt.size(companion, itemSize),
                    colors.textPrimary,
                    composer,
                    dirty & 14 | 432,
                    0
            );

            // A fixed 6 gap separates the icon from the label.
            SpacerKt.Spacer(composer, SizeKt.width(6F));

            // (dirty >> 3) & 14 moves the label slot (bits 4 to 6) down to Text's slot 0; for
            // example a changed label stored as 32 arrives as 4. 199680 is (6 << 9) | (6 << 15),
            // marking fontSize and fontWeight, Text's slots 3 and 5, as fixed.
            TextKt.Text(
                    label,
                    null,
                    colors.textPrimary,
                    TextUnitKt.getSp(12),
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (dirty >> 3) & 14 | 199680,
                    0,
                    131026
            );

            composer.endNode();
            composer.endNode();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // changed, not dirty, is stored, so a rerun starts from the caller's flags and asks
            // the composer again about every slot the caller left at zero.
            scope.block = new IconTextButtonLambda(icon, label, onClick, colors, modifier, changed);
        }
    }

    /**
     * 断开连接按钮
     */
    public static final void DisconnectButton(final AppColors colors,
                                              final Function0 onClick,
                                              ComposerImpl composer,
                                              final int changed) {
        // Two slots only: colors in bits 1 to 3 and onClick in bits 4 to 6.
        composer.startRestartGroup(-121231492);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 19 is 1 + 2 + 16: bit 0 plus the 2-bits of the colors and onClick slots.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1201011856);
            Object cached = composer.rememberedValue();
            if (cached == Composer.Empty) {
                cached = new MutableInteractionSource();
                composer.updateRememberedValue(cached);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
            composer.endReplaceGroup();

            // As in IconTextButton, the remembered interactionSource feeds both this pressed state
            // and clickableDefault, so the press effect follows taps on this button.
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
            ModifierCompanion companion = Modifier.Companion;

            // The chain always starts from SizeKt.FillWholeMaxWidth, the same
            // value RemoteControlPanel names fillMaxWidth, since callers cannot pass a modifier.
            Modifier clickable = ClickableKt.clickableDefault(
                    ComponentsKt.pressHighlight(
                            BorderKt.border(
                                    BackgroundKt.background(
                                            ComponentsKt.pressScale(SizeKt.FillWholeMaxWidth, ((Boolean) pressed.getValue()).booleanValue()),
                                            colors.surface,
                                            shape
                                    ),
                                    1F,
                                    colors.border,
                                    shape
                            ),
                            ((Boolean) pressed.getValue()).booleanValue(),
                            shape,
                            composer
                    ),
                    interactionSource,
                    null,
                    false,
                    null,
                    onClick,
                    28
            );

            // 14 is both the padding inside the clickable background and the icon size.
            float itemSize = 14;
            Modifier padded = PaddingKt.paddingDefault(clickable, 0F, itemSize, 1);

            // Here the row itself carries the padded, clickable modifier and centres its content
            // with Arrangement.Center, so this button needs one layout node instead of a box
            // holding a row.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54);
            int rowKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);


            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }

            Updater.set(ComposeUiNode.SetMeasurePolicy, rowPolicy, composer);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, rowLocals, composer);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                CodeUtils.rememberAndApply(rowKey, composer, rowKey, ComposeUiNode.SetCompositeKeyHash);
            }
            Updater.set(ComposeUiNode.SetModifier, rowModifier, composer);

            // The icon comes from AppIcons rather than a parameter, so no dirty bits are
            // forwarded; 432 marks only the description and size modifier as fixed, and Icon
            // compares the icon and tint itself.
            IconKt.Icon(
                    (ImageVector) AppIcons.disconnect.getValue(),
                    null,
                    SizeKt.size(companion, itemSize),
                    colors.textSecondary,
                    composer,
                    432,
                    0
            );

            SpacerKt.Spacer(composer, SizeKt.width(8F));

            // 199686 is 199680 | 6: besides fontSize and fontWeight, the literal label in slot 0
            // is marked fixed.
            TextKt.Text(
                    "断开连接",
                    null,
                    colors.textSecondary,
                    TextUnitKt.getSp(13),
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    131026
            );

            // Only one node was opened in this branch, the row, so one endNode() closes it.
            composer.endNode();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // SwitchingContentLambda is also built by StatusBadge, which passes 2 where this passes 1, along with
            // different arguments. That number is what separates the two uses.
            scope.block = new SwitchingContentLambda(changed, 1, colors, onClick);
        }
    }

    /**
     * 统计卡片
     */
    public static final void StatCard(final ImageVector icon,
                                      final String label,
                                      final String value,
                                      final Modifier modifier,
                                      ComposerImpl composer,
                                      final int changed) {
        // Four slots: icon, label, value and modifier, in bits 1 to 12.
        composer.startRestartGroup(-506306198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024: bit 0 plus the 2-bit of each of the four slots.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colours come from the composition local instead of a parameter, so callers cannot
            // pass a palette to this card.
            AppColors colors = composer.consume(AppTheme.LocalAppColors);
            float corner = 16;
            // The card background is drawn before the border, both with radius 16, so the 1 border
            // lies on the background's edge.
            Modifier cardBg = BackgroundKt.background(modifier, colors.surface, RoundedCornerShapeKt.RoundedCornerShape(corner));

            RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(corner);
            Modifier cardBorder = BorderKt.border(cardBg, 1F, colors.border, cardShape);
            float cardPadding = 12;
            // 12 pads all four sides inside the border; the same value later sets the corner
            // radius of the icon tile.
            Modifier cardPad = PaddingKt.padding(cardBorder, cardPadding);

            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardPad);

            LayoutNodeConstructor constructor = ComposeUiNode.Constructor;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;

            Updater.set(setMeasurePolicy, rowPolicy, composer);
            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;

            Updater.set(setLocals, rowLocals, composer);
            ComposeUiNodeSetter setCompositeKey = ComposeUiNode.SetCompositeKeyHash;

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                CodeUtils.rememberAndApply(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;

            Updater.set(setModifier, rowModifier, composer);

            ModifierCompanion companion = Modifier.Companion;
            // The icon tile is a fixed 34 square filled with the accent colour at 0.15 alpha and
            // rounded by 12; the box below centres the 15 icon in it.
            Modifier iconBackground = BackgroundKt.background(
                    SizeKt.size(companion, 34F),
                    Color.copy(colors.accent, 0.15F),
                    RoundedCornerShapeKt.RoundedCornerShape(cardPadding)
            );
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int boxKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBackground);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, boxPolicy, composer);

            Updater.set(setLocals, boxLocals, composer);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                CodeUtils.rememberAndApply(boxKey, composer, boxKey, setCompositeKey);
            }
            Updater.set(setModifier, boxModifier, composer);
            // dirty & 14 forwards the icon slot to Icon's slot 0, and 432 marks description and
            // size as fixed, as in IconTextButton.
            IconKt.Icon(icon, null, SizeKt.size(companion, 15F), colors.accent, composer, dirty & 14 | 432, 0);
            // This closes only the icon box. The column and the outer row close with the two
            // endNode() at the end of the branch.
            composer.endNode();
            // A 10 gap separates the icon tile from the text column.
            SpacerKt.Spacer(composer, SizeKt.width(10F));

            // The column gets a weight so it takes whatever row width is left after the 34 tile
            // and the 10 spacer.
            Modifier columnModifier = LayoutWeightKt.weight();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, columnPolicy, composer);

            Updater.set(setLocals, columnLocals, composer);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                CodeUtils.rememberAndApply(columnKey, composer, columnKey, setCompositeKey);
            }
            Updater.set(setModifier, columnMaterialized, composer);

            // (dirty >> 3) & 14 brings the label slot down to Text's slot 0; 199680 marks fontSize
            // and fontWeight fixed.
            TextKt.Text(
                    label,
                    null,
                    colors.textSecondary,
                    TextUnitKt.getSp(10),
                    null,
                    FontWeight.Normal,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (dirty >> 3) & 14 | 199680,
                    0,
                    131026
            );

            // (dirty >> 6) & 14 moves the value slot (bits 7 to 9, mask 896) to Text's slot 0; a
            // changed value stored as 256 arrives as 4.
            TextKt.Text(
                    value,
                    null,
                    colors.textPrimary,
                    TextUnitKt.getSp(13),
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    null,
                    composer,
                    (dirty >> 6) & 14 | 199680,
                    3120,
                    120786
            );

            // The first endNode() closes the text column and the second closes the card row.
            composer.endNode();
            composer.endNode();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatCardLambda(icon, label, value, modifier, changed);
        }
    }

    /**
     * 状态映射表
     */
    public static final Map<String, String> statusLabels = MapsKt.mapOf(
            new Pair("idle", "待机中"),
            new Pair("workout_work", "锻炼中"),
            new Pair("workout_rest", "休息中"),
            new Pair("workout_rest_end", "休息结束"),
            new Pair("timer_running", "计时中"),
            new Pair("timer_paused", "已暂停")
    );

    /**
     * Draws two circles centred in a box of size dotSize: the one of that size with the animated
     * colour first, then a smaller one in the plain colour.
     */
    public static final void PulseIndicator(final long color,
                                            ComposerImpl composer,
                                            final int changed) {
        // One slot only, the colour in bits 1 to 3.
        composer.startRestartGroup(-775850031);
        int dirty;
        if ((changed & 6) == 0) {
            // The colour is compared as a long value, so passing the same colour again counts as
            // unchanged.
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // 3 is bit 0 plus the 2-bit of the single colour slot.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // pulseAlpha runs from 0.4 to 1.0 on a 900 ms tween that repeats for as long as this
            // function stays in composition; the remembered transition keeps the animation running
            // across recompositions instead of restarting it.
            TransitionAnimationState pulseAlpha = InfiniteTransitionKt.animateFloat(
                    InfiniteTransitionKt.rememberInfiniteTransition("pulse", composer, 0),
                    0.4F,
                    1.0F,
                    AnimationSpecKt.infiniteRepeatableDefault(AnimationSpecKt.tweenDefault(900, 0, null, 6), 2, 4),
                    "pulseAlpha",
                    composer,
                    29112,
                    0
            );

            ModifierCompanion companion = Modifier.Companion;
            // 10 sets both the outer box and the pulsing circle, so the circle fills the box
            // exactly.
            float dotSize = 10;
            Modifier boxSize = SizeKt.size(companion, dotSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int boxKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, boxPolicy, composer);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, boxLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                CodeUtils.rememberAndApply(boxKey, composer, boxKey, ComposeUiNode.SetCompositeKeyHash);
            }
            Updater.set(ComposeUiNode.SetModifier, boxModifier, composer);

            // 外圈随动画透明度闪烁，内圈为实心圆点
            Modifier dotOuter = SizeKt.size(companion, dotSize);
            // The animated alpha is scaled by 0.6, so the outer circle's alpha moves between 0.4 ×
            // 0.6 = 0.24 and 1.0 × 0.6 = 0.6. Reading the value here ties this composition to the
            // animation, so it recomposes as the value changes.
            long outerColor = Color.copy(color, ((Number) pulseAlpha.valueState.getValue()).floatValue() * 0.6F);
            RoundedCornerShape circle = RoundedCornerShapeKt.CircleShape;
            // Box children are drawn in order, so this outer circle lies beneath the inner dot
            // emitted next.
            BoxKt.Box(
                    BackgroundKt.background(dotOuter, outerColor, circle),
                    composer,
                    0
            );

            // The inner dot is smaller than the pulsing circle and centred over it, so the pulse
            // shows around it.
            BoxKt.Box(
                    BackgroundKt.background(
                            SizeKt.size(companion, 6),
                            color,
                            circle
                    ),
                    composer,
                    0
            );
            // Closes the 10 box that holds both circles.
            composer.endNode();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PulseIndicatorLambda(color, changed);
        }
    }

    /**
     * 状态徽章
     */
    public static final void StatusBadge(final String phase,
                                         final AppColors colors,
                                         ComposerImpl composer,
                                         final int changed) {
        // Slots: phase in bits 1 to 3 and colors in bits 4 to 6.
        composer.startRestartGroup(-1444515583);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(phase) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        // 19 covers bit 0 and the 2-bits of phase and colors.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The palette entries are read once into locals, and the switch below picks from them.
            long positive = colors.success;
            long positiveContainer = colors.successSoft;
            long warning = colors.warning;

            long background;
            long content;
            // A String switch throws NullPointerException on null, so phase must not be null.
            // "idle" and any code not listed here get the neutral colours. Paused and rest share
            // the warning look; work and rest_end share the positive look.
            switch (phase) {
                case "timer_paused":
                    // Worked case: the warning colour at 0.15 alpha fills the pill and the full
                    // warning colour is used for text; later the border uses the same colour at
                    // 0.4 alpha.
                    background = Color.copy(warning, 0.15F);
                    content = warning;
                    break;
                case "workout_rest":
                    background = Color.copy(warning, 0.15F);
                    content = warning;
                    break;
                case "workout_work":
                    background = positiveContainer;
                    content = positive;
                    break;
                case "timer_running":
                    long accent = colors.accent;
                    background = Color.copy(accent, 0.15F);
                    content = accent;
                    break;
                case "workout_rest_end":
                    background = positiveContainer;
                    content = positive;
                    break;
                default:
                    background = colors.chipBg;
                    content = colors.chipFg;
                    break;
            }

            // statusLabels holds six codes: idle, the three workout codes and the two timer codes.
            // Any other code is shown verbatim.
            String mapped = statusLabels.get(phase);
            // Example: "workout_rest" yields its entry from the table, while a code such as
            // "unknown_state" has no entry and is shown as the raw string.
            String displayName = mapped == null ? phase : mapped;

            RoundedCornerShape pill = RoundedCornerShapeKt.CircleShape;
            // CircleShape gives the badge fully rounded ends; the fill is drawn first and the 1
            // border on top of it.
            Modifier badgeBg = BackgroundKt.background(Modifier.Companion, background, pill);
            Modifier badgeBorder = BorderKt.border(
                    badgeBg,
                    1F,
                    Color.copy(content, 0.4F),
                    pill
            );
            // 12 on the left and right, 5 above and below, all inside the border.
            Modifier badgePad = PaddingKt.padding(badgeBorder, 12F, 5F);

            // The badge is a single Text that carries the whole decorated modifier, so no layout
            // node is opened here. 199680 leaves slot 0 at zero, so Text compares displayName
            // itself.
            TextKt.Text(
                    displayName,
                    badgePad,
                    content,
                    TextUnitKt.getSp(12),
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131024
            );
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingContentLambda(changed, 2, phase, colors);
        }
    }

    /**
     * Chooses a label, icon and two-colour list from the phase and hands them to
     * ComponentsKt.optionItem at full width; phase sits in slot 0, colors in slot 1 and onClick in
     * slot 2. Phase must not be null, because a String switch throws on null.
     */
    public static final void MainActionButton(final String phase,
                                              final AppColors colors,
                                              final Function0 onClick,
                                              ComposerImpl composer,
                                              final int changed) {
        composer.startRestartGroup(-1979006990);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(phase) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128: bit 0 and the 2-bits of phase, colors and onClick.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = colors.accent;
            long positive = colors.success;

            String label;
            ImageVector iconVector;
            List gradient;

            // Only three codes get their own button. "idle", both timer codes and any unlisted
            // code fall to the default start button, though RemoteControlPanel calls this only
            // when the phase is not a timer code.
            switch (phase) {
                case "workout_rest":
                    iconVector = (ImageVector) AppIcons.skip.getValue();
                    long warning = colors.warning;
                    // Both list entries hold the same colour, so the rest button shows a flat
                    // warning fill; the list always has two entries.
                    gradient = CollectionsKt.listOf(new Color[]{new Color(warning), new Color(warning)});
                    label = "跳过休息";
                    break;
                case "workout_work":
                    iconVector = (ImageVector) AppIcons.complete.getValue();
                    gradient = CollectionsKt.listOf(new Color[]{new Color(positive), new Color(positive)});
                    label = "完成本组";
                    break;
                case "workout_rest_end":
                    iconVector = (ImageVector) AppIcons.start.getValue();
                    gradient = CollectionsKt.listOf(new Color[]{new Color(positive), new Color(positive)});
                    label = "开始下一组";
                    break;
                default:
                    iconVector = (ImageVector) AppIcons.start.getValue();
                    // The default case is the only one with two different colours, running from
                    // colors.accent to AppTheme.accentEnd.
                    gradient = CollectionsKt.listOf(new Color[]{new Color(accent), new Color(AppTheme.accentEnd)});
                    label = "开始训练";
                    break;
            }

            // `dirty & 896` forwards onClick's slot unchanged, since it is the third argument on
            // both sides. 3072 is 6 << 9, marking FillWholeMaxWidth as fixed. colors has no slot to forward
            // because optionItem does not receive it.
            ComponentsKt.optionItem(
                    label,
                    iconVector,
                    onClick,
                    SizeKt.FillWholeMaxWidth,
                    gradient,
                    false,
                    composer,
                    (dirty & 896) | 3072,
                    32
            );
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // phase, colors, onClick and the caller's changed are kept for the rerun.
            scope.block = new MainActionButtonLambda(phase, colors, onClick, changed, 0);
        }
    }

    /**
     * Draws a rounded button with an icon and a label in caller-given colours, clickable only as
     * far as enabled lets clickableDefault allow it. The eight slots run label, icon, color,
     * containerColor, borderColor, enabled, onClick and modifier, in bits 1 to 24. Icon and label
     * always use color; enabled does not change any colour.
     */
    public static final void LabeledActionButton(final String label,
                                                 final ImageVector icon,
                                                 final long color,
                                                 final long containerColor,
                                                 final long borderColor,
                                                 final boolean enabled,
                                                 final Function0 onClick,
                                                 Modifier modifier,
                                                 ComposerImpl composer,
                                                 final int changed) {
        composer.startRestartGroup(-1951837430);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The three colours are longs and are compared by value, one slot each.
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(containerColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(borderColor) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 4793491 is 1 + 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304: bit 0 plus the
        // 2-bit of each of the eight slots.
        if ((dirty & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(635660338);
            Object cached = composer.rememberedValue();
            if (cached == Composer.Empty) {
                cached = new MutableInteractionSource();
                composer.updateRememberedValue(cached);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cached;
            composer.endReplaceGroup();

            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);

            // Same chain as IconTextButton, except that the fill and outline come from
            // containerColor and borderColor and enabled is passed to clickableDefault where
            // IconTextButton passes false.
            Modifier clickable = ClickableKt.clickableDefault(
                    ComponentsKt.pressHighlight(
                            BorderKt.border(
                                    BackgroundKt.background(
                                            ComponentsKt.pressScale(modifier, ((Boolean) pressed.getValue()).booleanValue()),
                                            containerColor,
                                            shape
                                    ),
                                    1F,
                                    borderColor,
                                    shape
                            ),
                            ((Boolean) pressed.getValue()).booleanValue(),
                            shape,
                            composer
                    ),
                    interactionSource,
                    null,
                    enabled,
                    null,
                    onClick,
                    24
            );

            // 14 is the padding inside the clickable background here, while the icon below is 13.
            Modifier padded = PaddingKt.paddingDefault(clickable, 0F, 14F, 1);

            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);

            int boxKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);

            LayoutNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, boxPolicy, composer);
            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;

            Updater.set(setLocals, boxLocals, composer);
            ComposeUiNodeSetter setCompositeKey = ComposeUiNode.SetCompositeKeyHash;

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                CodeUtils.rememberAndApply(boxKey, composer, boxKey, setCompositeKey);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;

            Updater.set(setModifier, boxModifier, composer);

            ModifierCompanion companion = Modifier.Companion;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(setMeasurePolicy, rowPolicy, composer);
            Updater.set(setLocals, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                CodeUtils.rememberAndApply(rowKey, composer, rowKey, setCompositeKey);
            }
            Updater.set(setModifier, rowModifier, composer);
            // (dirty >> 3) & 14 moves the icon slot down to Icon's slot 0. (dirty << 3) & 7168
            // lifts the color slot (mask 896) to Icon's slot 3 (7168 = 14 << 9), the tint; for
            // example an unchanged colour stored as 128 arrives as 1024 = 2 << 9.
            IconKt.Icon(
                    icon,
                    null,
                    SizeKt.size(companion, 13F),
                    color,
                    composer,
                    (dirty >> 3) & 14 | 432 | (dirty << 3) & 7168,
                    0
            );
            SpacerKt.Spacer(composer, SizeKt.width(6F));

            // dirty & 14 forwards label to slot 0 and dirty & 896 forwards color unmoved, since
            // color is the third argument on both sides. 199680 marks fontSize and fontWeight
            // fixed.
            TextKt.Text(
                    label,
                    null,
                    color,
                    TextUnitKt.getSp(12),
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    dirty & 14 | 199680 | dirty & 896,
                    0,
                    131026
            );

            composer.endNode();
            composer.endNode();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // All eight arguments and the caller's changed are carried into the rerun.
            scope.block = new LabeledActionButtonLambda(label, icon, color, containerColor, borderColor, enabled, onClick, modifier, changed);
        }
    }

    /**
     * 远程控制页面
     */
    public static final void RemoteControlPanel(final RoomState roomState,
                                                final boolean isDarkTheme,
                                                final Function0 onToggleTheme,
                                                final Function0 onOpenSettings,
                                                final Function0 onMainAction,
                                                final Function0 onSkipRest,
                                                final Function0 onReset,
                                                final Function1 onAdjustRest,
                                                final Function0 onDisconnect,
                                                ComposerImpl composer,
                                                final int changed) {
        // roomState and its phase must be non-null. The phase is dereferenced here and switched
        // on by StatusBadge and MainActionButton. The two timer codes show an info box in place of all
        // action buttons.
        composer.startRestartGroup(-507110009);

        // Slot i covers bits 3i+1 to 3i+3: roomState 0, isDarkTheme 1, then the seven callbacks in
        // parameter order, slots 2 to 8.
        int dirty = ((changed & 6) == 0) ? (changed | (composer.changed(roomState) ? 4 : 2)) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isDarkTheme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onToggleTheme) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onMainAction) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onSkipRest) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onReset) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onAdjustRest) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onDisconnect) ? 67108864 : 33554432;
        }
        // 38347923 extends LabeledActionButton's mask with 33554432 = 2 << 24 for the ninth slot,
        // onDisconnect.
        if ((dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = composer.consume(AppTheme.LocalAppColors);
            // isWorkout is true for exactly these three codes; "idle", the timer codes and any
            // unlisted code give false.
            Set workoutStates = SetsKt.setOf(new String[]{"workout_work", "workout_rest", "workout_rest_end"});

            String phase = roomState.phase;

            boolean isWorkout = workoutStates.contains(phase);
            // isResting covers both rest codes, so the ±10 row shows both during rest and after it
            // ends.
            boolean isResting = "workout_rest".equals(phase) || "workout_rest_end".equals(phase);

            ModifierCompanion companion = Modifier.Companion;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;

            // A full-size rectangle in colors.background sits under everything else.
            Modifier backgroundDark = BackgroundKt.background(fillMaxSize, colors.background, RectangleShapeKt.RectangleShape);

            // The root box stacks its children from the top-left corner: auroraBackground first,
            // then the content column, which therefore draws on top of it.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);

            int rootKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, backgroundDark);

            LayoutNodeConstructor constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, rootPolicy, composer);
            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;

            Updater.set(setLocals, rootLocals, composer);
            ComposeUiNodeSetter setCompositeKey = ComposeUiNode.SetCompositeKeyHash;

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootKey))) {
                CodeUtils.rememberAndApply(rootKey, composer, rootKey, setCompositeKey);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;

            Updater.set(setModifier, rootModifier, composer);

            ComponentsKt.auroraBackground(
                    colors.scrimBlob,
                    colors.accent,
                    composer,
                    0
            );

            // The content column fills the screen but is inset by the system bars, so nothing is
            // laid out under them.
            Modifier insetPadding = WindowInsetsPaddingKt.windowInsetsPadding(ComposedModifierKt.composed(fillMaxSize, new InsetsInspectorInfo(3, 2)), WindowInsetsKt.getSystemBars(composer));

            float largeSpacing = 20;
            // After the insets, 20 is added on the left and right and 16 at the top and bottom.
            Modifier contentPadding = PaddingKt.padding(insetPadding, largeSpacing, 16F);

            HorizontalAlignment alignStart = Alignment.Start;
            ColumnMeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(alignStart, composer, 0);

            int contentKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentPadding);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, contentPolicy, composer);
            Updater.set(setLocals, contentLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentKey))) {
                CodeUtils.rememberAndApply(contentKey, composer, contentKey, setCompositeKey);
            }
            Updater.set(setModifier, contentModifier, composer);

            // 顶栏：左侧状态指示，右侧主题与设置按钮
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            HorizontalOrVerticalArrangement spaceBetween = Arrangement.SpaceBetween;
            // SpaceBetween pushes the status group to the left edge and the theme and settings
            // buttons to the right edge of the full-width header.
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);

            int headerKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, headerPolicy, composer);
            Updater.set(setLocals, headerLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKey))) {
                CodeUtils.rememberAndApply(headerKey, composer, headerKey, setCompositeKey);
            }
            Updater.set(setModifier, headerModifier, composer);

            HorizontalArrangement arrangeStart = Arrangement.Start;
            RowMeasurePolicy indicatorPolicy = RowKt.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);

            int indicatorKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap indicatorLocals = composer.getCurrentCompositionLocalMap();
            Modifier indicatorModifier = ComposedModifierKt.materializeModifier(composer, companion);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, indicatorPolicy, composer);
            Updater.set(setLocals, indicatorLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(indicatorKey))) {
                CodeUtils.rememberAndApply(indicatorKey, composer, indicatorKey, setCompositeKey);
            }
            Updater.set(setModifier, indicatorModifier, composer);

            // Flags 0 leave the colour slot for PulseIndicator to compare itself.
            PulseIndicator(colors.success, composer, 0);

            float smallSpacing = 8;
            SpacerKt.Spacer(composer, SizeKt.width(smallSpacing));

            // 199686 marks the literal text, fontSize and fontWeight fixed.
            TextKt.Text(
                    "远程控制中",
                    null,
                    colors.textSecondary,
                    TextUnitKt.getSp(12),
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    131026
            );

            // Closes only the status group row; the header row stays open for the action icons.
            composer.endNode();

            RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);

            int actionsKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, companion);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(setMeasurePolicy, actionsPolicy, composer);
            Updater.set(setLocals, actionsLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(actionsKey))) {
                CodeUtils.rememberAndApply(actionsKey, composer, actionsKey, setCompositeKey);
            }
            Updater.set(setModifier, actionsModifier, composer);

            // dirty & 896 forwards onToggleTheme's slot 2 to actionIcon's slot 2, its callback.
            // isDarkTheme itself is not forwarded; it only chooses which icon is passed, and
            // actionIcon compares that icon.
            ComponentsKt.actionIcon(
                    isDarkTheme ? (ImageVector) AppIcons.themeIconDark.getValue() : (ImageVector) AppIcons.themeIconLight.getValue(),
                    colors.textSecondary,
                    onToggleTheme,
                    composer,
                    dirty & 896
            );

            SpacerKt.Spacer(composer, SizeKt.width(smallSpacing));

            // (dirty >> 3) & 896 moves onOpenSettings from slot 3 (mask 7168) to actionIcon's slot
            // 2; an unchanged callback stored as 1024 arrives as 128.
            ComponentsKt.actionIcon(
                    (ImageVector) AppIcons.settings.getValue(),
                    colors.textSecondary,
                    onOpenSettings,
                    composer,
                    (dirty >> 3) & 896
            );

            // The first endNode() closes the action row and the second closes the header row.
            composer.endNode();
            composer.endNode();

            SpacerKt.Spacer(composer, SizeKt.height(largeSpacing));

            // 训练信息卡片
            long surface;
            // colors.surface is kept in surface because the timer-mode information box further
            // down reuses it as its fill.
            List cardGradient = CollectionsKt.listOf(new Color[]{new Color(surface = colors.surface), new Color(colors.surfaceAlt)});
            LinearGradient cardBrush = new LinearGradient(
                    cardGradient,
                    0L,
                    9187343241974906880L,
                    0
            );
            // 28 rounds the card's corners and later also sets the height of the spacer above the
            // disconnect button.
            float cardCorner = 28;
            Modifier workoutCard = BackgroundKt.background(fillMaxWidth, cardBrush, RoundedCornerShapeKt.RoundedCornerShape(cardCorner));
            float borderWidth = 1;
            RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(cardCorner);
            long border = colors.border;
            // The 1 border is drawn over the gradient fill, then 20 pads the card content;
            // borderWidth and border are reused by the timer-mode box.
            Modifier cardPadding = PaddingKt.padding(BorderKt.border(workoutCard, borderWidth, border, cardShape), largeSpacing);

            ColumnMeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(alignStart, composer, 0);

            int cardKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, cardPadding);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(setMeasurePolicy, cardPolicy, composer);
            Updater.set(setLocals, cardLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardKey))) {
                CodeUtils.rememberAndApply(cardKey, composer, cardKey, setCompositeKey);
            }
            Updater.set(setModifier, cardModifier, composer);

            // The title row spreads the plan title and the status badge to its two ends.
            RowMeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);

            int titleKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(setMeasurePolicy, titlePolicy, composer);
            Updater.set(setLocals, titleLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(titleKey))) {
                CodeUtils.rememberAndApply(titleKey, composer, titleKey, setCompositeKey);
            }
            Updater.set(setModifier, titleModifier, composer);

            String planName = roomState.planName;
            // When planName is blank, the fixed title is shown instead.
            String planTitle = StringsKt.isBlank(planName) ? "训练计划" : planName;

            // The weight gives the title all the width the badge and the 8 spacer leave. 199680
            // leaves slot 0 at zero because planTitle is computed.
            TextKt.Text(
                    planTitle,
                    LayoutWeightKt.weight(),
                    colors.textSecondary,
                    TextUnitKt.getSp(12),
                    null,
                    FontWeight.Medium,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    3120,
                    120784
            );

            SpacerKt.Spacer(composer, SizeKt.width(smallSpacing));

            // Flags 0: StatusBadge compares phase and colors itself.
            StatusBadge(phase, colors, composer, 0);

            // Closes the title row; the card column remains open.
            composer.endNode();

            // The timer column fills the card width and centres its label and time horizontally.
            ColumnMeasurePolicy timerPolicy = ColumnKt.columnMeasurePolicy(Alignment.CenterHorizontally, composer, 48);

            int timerKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap timerLocals = composer.getCurrentCompositionLocalMap();
            Modifier timerModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(setMeasurePolicy, timerPolicy, composer);

            Updater.set(setLocals, timerLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(timerKey))) {
                CodeUtils.rememberAndApply(timerKey, composer, timerKey, setCompositeKey);
            }
            Updater.set(setModifier, timerModifier, composer);

            float gap = 10;
            SpacerKt.Spacer(
                    composer,
                    SizeKt.height(gap)
            );

            // 12782598 is 199686 + 12582912, where 12582912 = 6 << 21 marks Text's slot 7, letter
            // spacing, as fixed because a constant getSp(2) is passed there.
            TextKt.Text(
                    "剩余时间",
                    null,
                    colors.textSecondary,
                    TextUnitKt.getSp(10),
                    null,
                    FontWeight.Medium,
                    null,
                    TextUnitKt.getSp(2),
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    12782598,
                    0,
                    130898
            );

            SpacerKt.Spacer(
                    composer,
                    SizeKt.height(6F)
            );

            // Working shows a word instead of a time, rest_end shows a fixed 00:00, and every
            // other code, including idle and the timer codes, shows roomState.remainingText(). The
            // style below uses size 40 with spacing 0 when working, and 60 with -2 otherwise.
            String timerText = "workout_work".equals(phase) ? "锻炼中" :
                    "workout_rest_end".equals(phase) ? "00:00" : roomState.remainingText();

            // 等宽数字（tnum）避免计时跳动
            TextStyle textStyle = new TextStyle(
                    0L,
                    TextUnitKt.getSp("workout_work".equals(phase) ? 40 : 60),
                    FontWeight.ExtraBold,
                    AppTheme.timerFontFamily,
                    "tnum",
                    "workout_work".equals(phase) ? TextUnitKt.getSp(0) : TextUnitKt.getSp(-2),
                    0,
                    0L,
                    16776985
            );

            // Size and letter spacing come from textStyle, so the fontSize argument is left at 0L
            // and all flags are 0.
            TextKt.Text(
                    timerText,
                    null,
                    colors.textPrimary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65530
            );

            // Closes the timer column; the stat row that follows is still inside the card column.
            composer.endNode();

            SpacerKt.Spacer(
                    composer,
                    SizeKt.height(largeSpacing)
            );

            // The stat row reuses gap, spacing its two cards 10 apart.
            SpacedAligned statsSpacing = new SpacedAligned(gap);
            VerticalAlignment alignTop = Alignment.Top;
            RowMeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(statsSpacing, alignTop, composer, 6);

            int statsKey = composer.compoundKeyHash;
            PersistentCompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, companion);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, statsPolicy, composer);

            Updater.set(setLocals, statsLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(statsKey))) {
                CodeUtils.rememberAndApply(statsKey, composer, statsKey, setCompositeKey);
            }
            Updater.set(setModifier, statsModifier, composer);

            ImageVector exerciseIcon = (ImageVector) AppIcons.exercise.getValue();

            String currentExercise = roomState.currentExercise;
            boolean isBlank = StringsKt.isBlank(currentExercise);

            String exerciseText = isBlank ? "-" : currentExercise;
            // 48 = 6 << 3 marks the literal card label fixed. A blank exercise name is shown as
            // "-".
            StatCard(exerciseIcon, "当前动作", exerciseText, LayoutWeightKt.weight(), composer, 48);

            ImageVector setsIcon = (ImageVector) AppIcons.sets.getValue();

            int totalSets = roomState.totalSets;

            // Example: currentSet 3 and totalSets 5 give "3 / 5"; totalSets of 0 or less gives "-"
            // whatever currentSet holds.
            String countText = (totalSets > 0) ? roomState.currentSet + " / " + totalSets : "-";

            // Both cards get the same weight() modifier, so the row splits the width left after
            // the 10 gap evenly between them.
            StatCard(setsIcon, "当前组数", countText, LayoutWeightKt.weight(), composer, 48);

            // The first endNode() closes the stat row and the second closes the card column.
            composer.endNode();
            composer.endNode();

            // Each branch opens with its own key (445762699 or 447338956) and closes with
            // composer.endReplaceGroup(). The ±10 block inside uses a third key, 1261308123.
            if (!"timer_running".equals(phase) && !"timer_paused".equals(phase)) {
                // This branch serves every phase except the two timer codes, including "idle" and
                // any unlisted code.
                composer.startReplaceGroup(445762699);

                SpacerKt.Spacer(
                        composer,
                        SizeKt.height(largeSpacing)
                );

                // (dirty >> 6) & 896 moves onMainAction from slot 4 (bits 13 to 15) to
                // MainActionButton's slot 2; phase and colors are left for the callee to compare.
                MainActionButton(phase, colors, onMainAction, composer, (dirty >> 6) & 896);

                composer.startReplaceGroup(1261308123);
                // 休息阶段可调整休息时长
                if (isResting) {
                    // The ±10 row sits 12 below the main button.
                    SpacerKt.Spacer(
                            composer,
                            SizeKt.height(12F)
                    );

                    // The adjustment row uses the same 10 spacing and top alignment as the stat
                    // row.
                    RowMeasurePolicy adjustPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(gap), alignTop, composer, 6);

                    int adjustKey = composer.compoundKeyHash;
                    PersistentCompositionLocalMap adjustLocals = composer.getCurrentCompositionLocalMap();
                    Modifier adjustModifier = ComposedModifierKt.materializeModifier(composer, companion);

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, adjustPolicy, composer);

                    Updater.set(setLocals, adjustLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(adjustKey))) {
                        CodeUtils.rememberAndApply(adjustKey, composer, adjustKey, setCompositeKey);
                    }
                    Updater.set(setModifier, adjustModifier, composer);

                    ImageVector minus = (ImageVector) AppIcons.minus.getValue();

                    composer.startReplaceGroup(1646234335);
                    // 29360128 is 14 << 21, onAdjustRest's slot. 8388608 is 4 << 21, the value set
                    // above when composer.changedInstance(onAdjustRest) returned true. Only then, or when
                    // nothing is stored yet, is a new ModeSelectAction built; otherwise the stored callback is
                    // reused.
                    int adjustRestFlags = dirty & 29360128;
                    // Worked cases: a changed callback puts 8388608 in the slot and rebuilds both
                    // callbacks; an unchanged one (4194304 = 2 << 21) or a caller-marked 6
                    // (12582912) keeps the stored ones.
                    boolean needsUpdate = adjustRestFlags == 8388608;

                    Object minusCallback = composer.rememberedValue();
                    Object empty = Composer.Empty;
                    if (needsUpdate || minusCallback == empty) {
                        // The minus and plus callbacks differ only in the first ModeSelectAction argument (0 or
                        // 1). Each is kept under its own key (1646234335 or 1646237758).
                        minusCallback = new ModeSelectAction(0, onAdjustRest);
                        composer.updateRememberedValue(minusCallback);
                    }
                    Function0 onMinus = (Function0) minusCallback;
                    composer.endReplaceGroup();

                    // 48 marks the literal "-10" label fixed. onMinus is the stored object, so
                    // across compositions it is usually the same instance and the button's
                    // callback slot reads as unchanged.
                    IconTextButton(
                            minus,
                            "-10 秒",
                            onMinus,
                            colors,
                            LayoutWeightKt.weight(),
                            composer,
                            48
                    );

                    ImageVector plus = (ImageVector) AppIcons.plus.getValue();

                    composer.startReplaceGroup(1646237758);
                    Object plusCallback = composer.rememberedValue();
                    if (needsUpdate || plusCallback == empty) {
                        plusCallback = new ModeSelectAction(1, onAdjustRest);
                        composer.updateRememberedValue(plusCallback);
                    }
                    Function0 onPlus = (Function0) plusCallback;
                    composer.endReplaceGroup();

                    IconTextButton(
                            plus,
                            "+10 秒",
                            onPlus,
                            colors,
                            LayoutWeightKt.weight(),
                            composer,
                            48
                    );

                    // Closes the adjustment row; the replace group opened before isResting is
                    // still open.
                    composer.endNode();
                }

                // The group is closed whether or not the row was emitted, so the group nesting
                // stays the same in both rest and non-rest phases.
                composer.endReplaceGroup();

                SpacerKt.Spacer(
                        composer,
                        SizeKt.height(12F)
                );

                // The row of secondary buttons has the same 10 spacing and top alignment.
                RowMeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(gap), alignTop, composer, 6);

                int buttonsKey = composer.compoundKeyHash;
                PersistentCompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, companion);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, buttonsPolicy, composer);

                Updater.set(setLocals, buttonsLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonsKey))) {
                    CodeUtils.rememberAndApply(buttonsKey, composer, buttonsKey, setCompositeKey);
                }
                Updater.set(setModifier, buttonsModifier, composer);

                ImageVector skip = (ImageVector) AppIcons.skip.getValue();

                long warning = colors.warning;
                // (dirty << 3) & 3670016 lifts onSkipRest from slot 5 to slot 6 (3670016 = 14 <<
                // 18), the onClick slot, and | 6 marks the literal label fixed. Enabled follows
                // isWorkout, so this button is active during "workout_work" as well as both rest
                // codes.
                LabeledActionButton(
                        "跳过休息",
                        skip,
                        warning,
                        Color.copy(warning, 0.12F),
                        Color.copy(warning, 0.3F),
                        isWorkout,
                        onSkipRest,
                        LayoutWeightKt.weight(),
                        composer,
                        (dirty << 3) & 3670016 | 6
                );

                ImageVector reset = (ImageVector) AppIcons.reset.getValue();

                long danger = colors.danger;

                // dirty & 3670016 forwards onReset unmoved, since it already sits in slot 6.
                // Enabled is true for the three workout codes and "idle"; an unlisted code
                // reaching this branch gets a disabled button.
                LabeledActionButton(
                        "重置训练",
                        reset,
                        danger,
                        Color.copy(danger, 0.12F),
                        Color.copy(danger, 0.3F),
                        isWorkout || "idle".equals(phase),
                        onReset,
                        LayoutWeightKt.weight(),
                        composer,
                        dirty & 3670016 | 6
                );

                // endNode() closes the button row, then endReplaceGroup() closes the non-timer
                // branch group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The timer branch replaces the main, ±10, skip and reset buttons with one
                // information box.
                composer.startReplaceGroup(447338956);

                SpacerKt.Spacer(
                        composer,
                        SizeKt.height(largeSpacing)
                );

                // The box reuses the card's surface colour, border colour and 1 border width but
                // rounds by 20 instead of 28.
                Modifier runningBg = BackgroundKt.background(fillMaxWidth, surface, RoundedCornerShapeKt.RoundedCornerShape(largeSpacing));

                Modifier runningBorder = BorderKt.border(runningBg, borderWidth, border, RoundedCornerShapeKt.RoundedCornerShape(largeSpacing));

                Modifier runningWrapper = PaddingKt.padding(runningBorder, largeSpacing);

                MeasurePolicy runningPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);

                int runningKey = composer.compoundKeyHash;
                PersistentCompositionLocalMap runningLocals = composer.getCurrentCompositionLocalMap();
                Modifier runningModifier = ComposedModifierKt.materializeModifier(composer, runningWrapper);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                Updater.set(setMeasurePolicy, runningPolicy, composer);
                Updater.set(setLocals, runningLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(runningKey))) {
                    CodeUtils.rememberAndApply(runningKey, composer, runningKey, setCompositeKey);
                }

                Updater.set(setModifier, runningModifier, composer);

                // 199686 marks the literal message, fontSize and fontWeight fixed.
                TextKt.Text(
                        "自由计时进行中，由电脑端控制",
                        null,
                        colors.textSecondary,
                        TextUnitKt.getSp(13),
                        null,
                        FontWeight.Normal,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131026
                );

                // endNode() closes the information box, then endReplaceGroup() closes the timer
                // branch group.
                composer.endNode();
                composer.endReplaceGroup();
            }

            // This spacer's height is the card corner value of 28.
            SpacerKt.Spacer(
                    composer,
                    SizeKt.height(cardCorner)
            );

            // (dirty >> 21) & 112 moves onDisconnect from slot 8 (bits 25 to 27) to
            // DisconnectButton's slot 1; for example a changed callback stored as 67108864 arrives
            // as 32.
            DisconnectButton(colors, onDisconnect, composer, (dirty >> 21) & 112);

            // The first endNode() closes the content column and the second closes the root box
            // opened at the top of this branch.
            composer.endNode();
            composer.endNode();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // RemoteControlPanelLambda receives every argument and the original `changed`.
            scope.block = new RemoteControlPanelLambda(roomState, isDarkTheme, onToggleTheme, onOpenSettings, onMainAction, onSkipRest, onReset,
                    onAdjustRest, onDisconnect, changed);
        }
    }
}
