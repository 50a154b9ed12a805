/*
 * Builds the reusable pieces of a connection and settings screen with Jetpack Compose: an animated
 * two-circle background, pressable icon and option buttons, a round bordered action icon, an
 * instruction card, and the screen scaffold that links a snackbar to an event flow. Each
 * composable function opens a restart group and folds each parameter's change bits into a dirty
 * mask. When every parameter reports unchanged and the composer allows skipping, it skips.
 * Otherwise it emits its layout, then stores a restart block built from the same arguments.
 * Pressable items remember one MutableInteractionSource and feed its pressed state into both
 * pressScale and pressHighlight.
 */
package app.settings.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransition;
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
import androidx.compose.foundation.layout.LayoutWeightKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.VerticalAlignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNodeSetter;
import androidx.compose.ui.node.LayoutNodeConstructor;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.download.RemoteScreenContent;
import app.model.ConnectionState;
import app.ui.settings.ButtonRowLambda;
import app.ui.settings.ColorBoxLambda;
import app.ui.settings.ConnectionScreenBody;
import app.ui.settings.IconLabelLambda;
import app.ui.settings.ScaleGraphicsLayerLambda;
import app.ui.settings.SettingsCardLambda;
import app.ui.settings.SnackbarEffect;
import app.ui.settings.StatusContentLambda;
import app.ui.settings.TextBlockLambda;

import helpers.CodeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import ui.colors.AppColors;
import ui.colors.AppTheme;

/**
 * Holds only static functions and keeps no fields; any state lives in values the composer
 * remembers.
 */
public abstract class ComponentsKt {

   /**
    * Draws two 280-size circles tinted color1 and color2, whose alpha and offset loop without end
    * from one shared infinite transition. Both blobs are emitted as Box children of whatever
    * layout calls this. The second blob's alpha runs in the opposite direction to the first and
    * starts with a 1200 delay, so the two pulse out of step.
    */
   public static final void auroraBackground(long color1, long color2, ComposerImpl composer, int changed) {
      composer.startRestartGroup(-1485964109);
      int dirty;
      // Each parameter owns a 3-bit slot in changed. Bits 1-2 (mask 6) belong to color1, and a
      // zero slot means the caller did not report, so composer.changed decides: 4 for different, 2
      // for same.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(color1) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // The mask 0x13 keeps bit 0 and the "same" bit of both slots. Example: color1 same (2) and
      // color2 same (16) give 18, which matches, so the body is skipped if the composer is
      // skipping. A changed color sets 4 or 32 instead, so the compare fails and the body runs.
      if ((((changed & 0x30) == 0 ? dirty | (composer.changed(color2) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Remembering the transition ties all four animated floats to one clock. The "aurora" and
         // a1..d2 strings are only labels.
         InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("aurora", composer, 0);
         // alpha1 rises from 0.06 to 0.24 while alpha2 falls from 0.24 to 0.06. The second tween
         // adds a 1200 delay to the 3000 duration.
         TransitionAnimationState alpha1 = InfiniteTransitionKt.animateFloat(transition, 0.06F, 0.24F, AnimationSpecKt.infiniteRepeatableDefault(AnimationSpecKt.tweenDefault(3000, 0, null, 6), 2, 4), "a1", composer, 29112, 0);
         TransitionAnimationState alpha2 = InfiniteTransitionKt.animateFloat(transition, 0.24F, 0.06F, AnimationSpecKt.infiniteRepeatableDefault(AnimationSpecKt.tweenDefault(3000, 1200, null, 4), 2, 4), "a2", composer, 29112, 0);
         // drift1 and drift2 move between -14 and 14 in opposite directions. They feed only the
         // blob offsets below.
         TransitionAnimationState drift1 = InfiniteTransitionKt.animateFloat(transition, -14.0F, 14.0F, AnimationSpecKt.infiniteRepeatableDefault(AnimationSpecKt.tweenDefault(3000, 0, null, 6), 2, 4), "d1", composer, 29064, 0);
         TransitionAnimationState drift2 = InfiniteTransitionKt.animateFloat(transition, 14.0F, -14.0F, AnimationSpecKt.infiniteRepeatableDefault(AnimationSpecKt.tweenDefault(3000, 1200, null, 4), 2, 4), "d2", composer, 28728, 0);
         ModifierCompanion base = Modifier.Companion;
         float blobSize = 280;
         // First blob offset is x = drift1 + 110, y = drift1 * 0.6 - 70. For drift1 = 14 that
         // gives (124, -61.6), and for -14 it gives (96, -78.4), so it moves 28 across and 16.8
         // down.
         Modifier firstBlob = androidx.compose.foundation.layout.OffsetKt.offset(SizeKt.size(base, blobSize),
               ((Number) drift1.valueState.getValue()).floatValue() + 110,
               ((Number) drift1.valueState.getValue()).floatValue() * 0.6F + -70);
         // Only the alpha of color1 is replaced. Its red, green and blue stay as passed.
         long firstColor = Color.copy(color1, ((Number) alpha1.valueState.getValue()).floatValue());
         RoundedCornerShape circle = RoundedCornerShapeKt.CircleShape;
         BoxKt.Box(BackgroundKt.background(firstBlob, firstColor, circle), composer, 0);
         // Second blob offset is x = drift2 - 120, y = 330 - drift2 * 0.5. For drift2 = 14 that
         // gives (-106, 323), and for -14 it gives (-134, 337). Both blobs share the same circle
         // shape.
         BoxKt.Box(BackgroundKt.background(androidx.compose.foundation.layout.OffsetKt.offset(SizeKt.size(base,
               blobSize), ((Number) drift2.valueState.getValue()).floatValue() + -120,
               330 - ((Number) drift2.valueState.getValue()).floatValue() * 0.5F),
               Color.copy(color2, ((Number) alpha2.valueState.getValue()).floatValue()), circle), composer, 0);
      }

      // Restarts this composable on recomposition
      RecomposeScopeImpl scope = composer.endRestartGroup();
      // A null scope means no restart block is stored. Otherwise the block is built from color1,
      // color2 and the original changed bits, so a later recompose re-enters with the same inputs.
      if (scope != null) {
         scope.block = new ColorBoxLambda(color1, color2, changed);
      }

   }

   /**
    * Draws a 22-size icon centered in a box painted with the background brush in a 16-corner
    * shape. The box shrinks through pressScale and darkens through pressHighlight while the icon
    * is pressed. onClick runs on tap.
    */
   public static final void iconButton(ImageVector icon, long tint, Function0 onClick, Modifier modifier, Brush background, ComposerImpl composer, int changed) {
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      composer.startRestartGroup(1602135425);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Slot 1 (0x30) is tint, slot 2 (0x180) is onClick, slot 3 (0xc00) is modifier and slot 4
      // (0x6000) is background. The lambda is compared with changedInstance, so a new lambda
      // object counts as a change even if it behaves the same.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(tint) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      }

      int flags = (changed & 0x6000) == 0 ? dirty | (composer.changed(background) ? 16384 : 8192) : dirty;
      // 0x2493 keeps bit 0 plus the "same" bit of all five slots, and 9362 is 2 + 16 + 128 + 1024
      // + 8192, meaning all five are reported unchanged.
      if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // There are no default values to compute. Both branches reach endDefaults, and the skip
         // inside the defaults group only matters when bit 0 is set and defaults are still valid.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         composer.startReplaceGroup(-220757468);
         // The instance is created only while the slot holds the Composer.Empty sentinel, then stored.
         // Later passes get the same object back.
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Empty) {
            remembered = new MutableInteractionSource();
            composer.updateRememberedValue(remembered);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
         composer.endReplaceGroup();
         // The same interactionSource is handed to collectIsPressedAsState and to the click modifier. That ties
         // pressed to this button's own clicks.
         State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer);
         // One shape serves both the background and the pressed overlay, so the overlay's corners
         // line up with the brush.
         RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
         // Modifiers apply in this order: pressScale on the caller's modifier, then the brush
         // background, then the pressed overlay, then click handling. Because the click modifier
         // uses the same interactionSource that pressed reads, the scale and overlay follow this
         // button's own touches.
         Modifier buttonModifier = ClickableKt.clickableDefault(pressHighlight(BackgroundKt.background(pressScale(modifier,
               (Boolean) pressed.getValue()), background, shape), (Boolean) pressed.getValue(), shape, composer), interactionSource, null, false, null, onClick,
               28);
         // A centered Box policy with propagateMinConstraints false, so the icon keeps its 22 size
         // inside a larger box.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
         int compositeKey = composer.compoundKeyHash;
         PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
         // startReusableNode opens a layout node that endNode must close. createNode runs on first
         // insertion, useNode reuses the existing node, and then the policy, locals, key and
         // modifier are set on it in that order.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
         Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
         // The key is applied again only when inserting is set or the stored value differs from
         // compositeKey.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            CodeUtils.rememberAndApply(compositeKey, composer, compositeKey, ComposeUiNode.SetCompositeKeyHash);
         }

         Updater.set(ComposeUiNode.SetModifier, materialized, composer);
         // flags & 0xe passes the icon's change bits into Icon's first slot. flags << 6 & 0x1c00
         // moves the tint bits from slot 1 to Icon's tint slot. Example: tint same (16) becomes
         // 1024.
         IconKt.Icon(icon, null, SizeKt.size(Modifier.Companion, 22), tint, composer,
               flags & 0xe | 0x1b0 | flags << 6 & 0x1c00, 0);
         composer.endNode();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block is built from the same six arguments and original changed bits.
         scope.block = new SettingsCardLambda(icon, tint, onClick, modifier, background, changed);
      }

   }

   /**
    * Remembers a SnackbarHostState and launches one effect built from events and that state. It
    * reads the theme colors and focus manager, then hands every callback to a Scaffold whose two
    * content lambdas draw the snackbar host and the screen body. Only connectionState's CONNECTING
    * status reaches the body, as the connecting flag.
    */
   public static final void connectionScreen(sync.ConnectionState connectionState, ConnectionState prefs, boolean isDarkTheme, Function1 onRoomCodeChange, Function0 onConnect, Function0 onScan, Function0 onRequestBatteryOptimization,
         Function0 onToggleTheme, Function0 onOpenSettings, Flow events, ComposerImpl composer, int changed) {
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(onRoomCodeChange, "onRoomCodeChange");
      Intrinsics.checkNotNullParameter(onConnect, "onConnect");
      Intrinsics.checkNotNullParameter(onScan, "onScan");
      Intrinsics.checkNotNullParameter(onRequestBatteryOptimization, "onRequestBatteryOptimization");
      Intrinsics.checkNotNullParameter(onToggleTheme, "onToggleTheme");
      Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
      Intrinsics.checkNotNullParameter(events, "events");
      composer.startRestartGroup(-1039298293);
      int dirty;
      // Ten parameters fill slots 0 to 9, using bits 1 to 30 of changed. Booleans and data use
      // changed, and the lambdas and the flow use changedInstance.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(connectionState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(prefs) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(isDarkTheme) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onRoomCodeChange) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onConnect) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onScan) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(onRequestBatteryOptimization) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInstance(onToggleTheme) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changedInstance(onOpenSettings) ? 67108864 : 33554432;
      }

      // 0x12492493 keeps bit 0 and the "same" bit of all ten slots, and 306783378 is that mask
      // without bit 0. The body is skipped only when all ten are reported unchanged and the
      // composer allows skipping.
      if ((((0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(events) ? 536870912 : 268435456) : dirty) & 0x12492493) == 306783378
            && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = composer.consume(AppTheme.LocalAppColors);
         composer.startReplaceGroup(-195288453);
         // The host state is created once and then returned on later passes, so queued snackbars
         // survive recomposition.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Empty;
         if (remembered == empty) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
         }

         SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
         composer.endReplaceGroup();
         // With Unit as the key, LaunchedEffect starts its coroutine when this enters composition
         // and does not restart it because of a changed key.
         Unit effectKey = Unit.INSTANCE;
         composer.startReplaceGroup(-195286145);
         boolean eventsChanged = composer.changedInstance(events);
         Object rememberedEffect = composer.rememberedValue();
         // The remembered effect lambda is rebuilt when events is a different instance or the slot
         // is still empty.
         if (eventsChanged || rememberedEffect == empty) {
            rememberedEffect = new SnackbarEffect(events, snackbarHostState, null);
            composer.updateRememberedValue(rememberedEffect);
         }

         Function2 effect = (Function2) rememberedEffect;
         composer.endReplaceGroup();
         EffectsKt.LaunchedEffect(effect, effectKey, composer);
         FocusManager focusManager = composer.consume(CompositionLocalsKt.LocalFocusManager);
         // Only CONNECTING counts as connecting; every other status gives false.
         boolean connecting = connectionState == sync.ConnectionState.CONNECTING;
         long backgroundColor = colors.background;
         // The two composable lambdas are remembered under fixed keys, so the same lambda objects
         // are reused across passes. The Scaffold background is colors.background.
         ScaffoldKt.Scaffold(null, null, null, ComposableLambdaKt.rememberComposableLambda(1427545553, new RemoteScreenContent(3, snackbarHostState), composer), null, 0, backgroundColor, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(-816985446, new ConnectionScreenBody(colors, connecting, onRequestBatteryOptimization, isDarkTheme, onToggleTheme, onOpenSettings, focusManager, onConnect, prefs, onRoomCodeChange, onScan), composer), composer,
               805309440);
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StatusContentLambda(connectionState, prefs, isDarkTheme, onRoomCodeChange, onConnect, onScan, onRequestBatteryOptimization, onToggleTheme, onOpenSettings, events, changed);
      }

   }

   /**
    * Draws a 24-corner pill filled with a horizontal gradient from gradientColors. It holds an
    * optional 16-size white icon, an 8 spacer and a bold white 16sp label, in a centered row. The
    * enabled flag gates clicks, and the defaults mask marks which trailing arguments were left
    * out.
    */
   public static final void optionItem(String label, ImageVector icon, Function0 onClick, Modifier modifier, List gradientColors, boolean enabled, ComposerImpl composer, int changed,
         int defaults) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      composer.startRestartGroup(-383950301);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(icon) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(gradientColors) ? 16384 : 8192;
      }

      // Bit 0x20 of defaults stands for enabled, the sixth parameter. Example: defaults = 0x20
      // sets both bits of slot 5 (0x30000) so the slot is not compared, and enabled becomes true
      // at the defaults step.
      int enabledDefault = defaults & 0x20;
      if (enabledDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(enabled) ? 131072 : 65536;
      }

      // 0x12493 covers bit 0 and the "same" bits of slots 0 to 5, and 74898 is all six "same" bits
      // set.
      if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // When bit 0 is set and defaults are still valid, the caller's enabled value is kept and
         // no default is applied.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else if (enabledDefault != 0) {
            enabled = true;
         }

         composer.endDefaults();
         composer.startReplaceGroup(1647578692);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Empty) {
            remembered = new MutableInteractionSource();
            composer.updateRememberedValue(remembered);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
         composer.endReplaceGroup();
         State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer);
         RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(24);
         Modifier pressedModifier = pressScale(modifier, (Boolean) pressed.getValue());
         // Horizontal gradient from the left edge to infinity
         long gradientStart = OffsetKt.Offset(0.0F, 0.0F);
         // An infinite x end lets the gradient span the full width of the drawn area, whatever
         // size the item gets.
         long gradientEnd = OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
         // The order is pressScale, gradient background, pressed overlay, clickable, then padding.
         // enabled goes to the click handler, so a disabled item still draws its gradient but does
         // not call onClick.
         Modifier itemModifier = PaddingKt.paddingDefault(ClickableKt.clickableDefault(pressHighlight(BackgroundKt.background(pressedModifier,
               new LinearGradient(gradientColors, gradientStart, gradientEnd, 0), shape), (Boolean) pressed.getValue(), shape, composer), interactionSource, null, enabled, null, onClick, 24),
               0.0F, 18, 1);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
         int compositeKey = composer.compoundKeyHash;
         PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
         // The node factory and the setters below are reused for both the outer box and the inner
         // row.
         LayoutNodeConstructor nodeFactory = ComposeUiNode.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
         Updater.set(setMeasurePolicy, measurePolicy, composer);
         ComposeUiNodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
         Updater.set(setLocalMap, localMap, composer);
         ComposeUiNodeSetter setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            CodeUtils.rememberAndApply(compositeKey, composer, compositeKey, setCompositeKey);
         }

         ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;
         Updater.set(setModifier, materialized, composer);
         VerticalAlignment verticalAlignment = Alignment.CenterVertically;
         ModifierCompanion base = Modifier.Companion;
         // The row uses Start arrangement and vertical centering with an empty modifier, so its
         // size comes from the padded box around it.
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
         int rowKey = composer.compoundKeyHash;
         PersistentCompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, rowPolicy, composer);
         Updater.set(setLocalMap, rowLocalMap, composer);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            CodeUtils.rememberAndApply(rowKey, composer, rowKey, setCompositeKey);
         }

         Updater.set(setModifier, rowModifier, composer);
         // The replace group wraps the optional icon so that its appearing or disappearing between
         // passes stays within one group.
         composer.startReplaceGroup(-944589217);
         if (icon != null) {
            long iconTint = Color.White;
            // dirty >> 3 & 0xe moves the icon's slot-1 bits into Icon's first slot. Example: icon
            // same (16) becomes 2.
            IconKt.Icon(icon, null, SizeKt.size(base, 16), iconTint, composer, dirty >> 3 & 0xe | 0xdb0, 0);
            // The 8 spacer is added only together with the icon, so a label without an icon starts
            // at the row's left edge.
            SpacerKt.Spacer(composer, SizeKt.width(8));
         }

         composer.endReplaceGroup();
         long textColor = Color.White;
         FontWeight fontWeight = FontWeight.Bold;
         // dirty & 0xe passes the label's change bits to Text's first slot.
         TextKt.Text(label, null, textColor, TextUnitKt.getSp(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               dirty & 0xe | 0x30d80, 0, 131026);
         // Each startReusableNode() is matched by one endNode(). These two close the row and then the outer box.
         composer.endNode();
         composer.endNode();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block also carries defaults, so a restart applies the same enabled default
         // again.
         scope.block = new TextBlockLambda(label, icon, onClick, modifier, gradientColors, enabled, changed, defaults);
      }

   }

   /**
    * A 38 circle with a 1 border in colors.border around a 16 icon. There is no modifier parameter, so
    * the size is fixed.
    */
   public static final void actionIcon(ImageVector icon, long tint, Function0 onClick, ComposerImpl composer, int changed) {
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      composer.startRestartGroup(1308205835);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(tint) ? 32 : 16;
      }

      int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
      // 0x93 keeps bit 0 and the "same" bits of icon, tint and onClick, and 146 is 2 + 16 + 128.
      if ((flags & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = composer.consume(AppTheme.LocalAppColors);
         composer.startReplaceGroup(1690717357);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Empty) {
            remembered = new MutableInteractionSource();
            composer.updateRememberedValue(remembered);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
         composer.endReplaceGroup();
         State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer);
         ModifierCompanion base = Modifier.Companion;
         // Pressing scales the fixed 38 circle. There is no pressHighlight here, so the scale is
         // the only press feedback.
         Modifier sizedModifier = pressScale(SizeKt.size(base, 38), (Boolean) pressed.getValue());
         long backgroundColor = colors.surface;
         RoundedCornerShape circle = RoundedCornerShapeKt.CircleShape;
         // The order is surface background, then a 1 border in colors.border, then click handling,
         // all in the circle shape.
         Modifier buttonModifier = ClickableKt.clickableDefault(BorderKt.border(BackgroundKt.background(sizedModifier, backgroundColor, circle), 1, colors.border,
               circle), interactionSource, null, false, null, onClick, 28);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
         int compositeKey = composer.compoundKeyHash;
         PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
         Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            CodeUtils.rememberAndApply(compositeKey, composer, compositeKey, ComposeUiNode.SetCompositeKeyHash);
         }

         Updater.set(ComposeUiNode.SetModifier, materialized, composer);
         // These are the same flag moves as in iconButton, with the tint bits shifted into Icon's
         // tint slot.
         IconKt.Icon(icon, null, SizeKt.size(base, 16), tint, composer,
               flags & 0xe | 0x1b0 | flags << 6 & 0x1c00, 0);
         composer.endNode();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new IconLabelLambda(icon, tint, onClick, changed);
      }

   }

   /**
    * Draws a full-width bordered card. It holds a 40 accent-tinted circle with an 18 icon, a 12
    * spacer, and a weighted column with two fixed text lines. Only icon is a parameter, but the
    * two text constants also take change slots 1 and 2.
    */
   public static final void instructionHeader(ImageVector icon, ComposerImpl composer, int changed) {
      composer.startRestartGroup(-1791972517);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // Slot 1 is checked against a constant string, so after the first pass it compares equal
         // and reports same. Slot 2 works the same way.
         dirty |= composer.changed("\u7535\u8111\u7aef\uff08\u8bad\u7ec3\u7aef\uff09") ? 32 : 16;
      }

      int flags = (changed & 0x180) == 0
            ? dirty
            | (composer.changed("\u5728\u7535\u8111\u4e0a\u6253\u5f00\u8bad\u7ec3\u52a9\u624b \u2192 \u8de8\u8bbe\u5907\u540c\u6b65 \u2192 \u521b\u5efa\u623f\u95f4")
            ? 256 : 128) : dirty;
      // 146 again means icon and both text constants report same, with bit 0 clear.
      if ((flags & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = composer.consume(AppTheme.LocalAppColors);
         ModifierCompanion base = Modifier.Companion;
         FillElement fillWidth = SizeKt.FillWholeMaxWidth;
         long backgroundColor = colors.surface;
         float cornerRadius = 20;
         // Background and border each get their own 20-radius shape with the same radius, so their
         // curves match.
         Modifier cardBackground = BackgroundKt.background(fillWidth, backgroundColor, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
         RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius);
         // The padding comes after the border, so the 16 inset sits inside the border line.
         Modifier cardModifier = PaddingKt.padding(BorderKt.border(cardBackground, 1, colors.border, cardShape), 16);
         VerticalAlignment verticalAlignment = Alignment.CenterVertically;
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
         int rowKey = composer.compoundKeyHash;
         PersistentCompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
         LayoutNodeConstructor nodeFactory = ComposeUiNode.Constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
         Updater.set(setMeasurePolicy, rowPolicy, composer);
         ComposeUiNodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
         Updater.set(setLocalMap, rowLocalMap, composer);
         ComposeUiNodeSetter setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            CodeUtils.rememberAndApply(rowKey, composer, rowKey, setCompositeKey);
         }

         ComposeUiNodeSetter setModifier = ComposeUiNode.SetModifier;
         Updater.set(setModifier, rowModifier, composer);
         // The accent color at 0.12 alpha fills the circle behind the icon.
         Modifier iconBackground = BackgroundKt.background(SizeKt.size(base, 40),
               Color.copy(colors.accent, 0.12F), RoundedCornerShapeKt.CircleShape);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
         int boxKey = composer.compoundKeyHash;
         PersistentCompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBackground);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, boxPolicy, composer);
         Updater.set(setLocalMap, boxLocalMap, composer);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
            CodeUtils.rememberAndApply(boxKey, composer, boxKey, setCompositeKey);
         }

         Updater.set(setModifier, boxModifier, composer);
         IconKt.Icon(icon, null, SizeKt.size(base, 18), colors.accent, composer, flags & 0xe | 0x1b0, 0);
         // Closing the icon box here makes the spacer and the column children of the row, not of
         // the box.
         composer.endNode();
         SpacerKt.Spacer(composer, SizeKt.width(12));
         // The weight lets the column take the row's width left over after the 40 circle and the
         // 12 spacer.
         Modifier weightModifier = LayoutWeightKt.weight();
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
         int columnKey = composer.compoundKeyHash;
         PersistentCompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, columnPolicy, composer);
         Updater.set(setLocalMap, columnLocalMap, composer);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            CodeUtils.rememberAndApply(columnKey, composer, columnKey, setCompositeKey);
         }

         Updater.set(setModifier, columnModifier, composer);
         FontWeight titleWeight = FontWeight.SemiBold;
         long titleSize = TextUnitKt.getSp(14);
         // flags >> 3 & 0xe moves the title constant's slot-1 bits into Text's first slot.
         TextKt.Text("\u7535\u8111\u7aef\uff08\u8bad\u7ec3\u7aef\uff09", null, colors.textPrimary, titleSize, null, titleWeight, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, null, composer, flags >> 3 & 0xe | 0x30c00, 0, 131026);
         long subtitleSize = TextUnitKt.getSp(11);
         // 0xe & flags >> 6 moves the subtitle constant's slot-2 bits into Text's first slot.
         TextKt.Text("\u5728\u7535\u8111\u4e0a\u6253\u5f00\u8bad\u7ec3\u52a9\u624b \u2192 \u8de8\u8bbe\u5907\u540c\u6b65 \u2192 \u521b\u5efa\u623f\u95f4",
               null, colors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               0xe & flags >> 6 | 0xc00, 0, 131058);
         // Three startReusableNode() calls in total, with the box already closed: these close the column and then
         // the row.
         composer.endNode();
         composer.endNode();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         // Only icon and changed are needed to restart, because both texts are constants.
         scope.block = new ButtonRowLambda(icon, changed);
      }

   }

   // Graphics layer driven by the pressed state
   public static final Modifier pressScale(Modifier modifier, boolean pressed) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      return GraphicsLayerModifierKt.graphicsLayer(modifier, new ScaleGraphicsLayerLambda(pressed));
   }

   // Adds a translucent overlay in the given shape when active
   public static final Modifier pressHighlight(Modifier modifier, boolean active, RoundedCornerShape shape, ComposerImpl composer) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      composer.startReplaceGroup(1090676241);
      Modifier base = Modifier.Companion;
      // When inactive it appends Modifier.Companion, which adds nothing. When active it adds black
      // at 0.1 alpha in the given shape on top of what the modifier already draws.
      Modifier result = modifier.then(active ? BackgroundKt.background(base, Color.copy(Color.Black, 0.1F), shape) : base);
      composer.endReplaceGroup();
      return result;
   }
}
