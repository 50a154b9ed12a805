/*
 * Draws the content shown inside an AnimatedVisibility block: one full-width row with a rounded,
 * bordered surface holding a small circular progress indicator, a fixed gap and a fixed label, all
 * tinted from the stored AppColors. invoke first builds a modifier chain. It then opens a reusable
 * layout node and writes the measure policy, composition locals, key hash and modifier into it.
 * Finally it emits the three children and closes the node.
 */
package app.ui.settings;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.VerticalAlignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import helpers.CodeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.colors.AppColors;

public final class ConnectingIndicatorContent implements Function3 {
    public final AppColors colors;

    public ConnectingIndicatorContent(AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changed) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeObj;
        ComposerImpl composer = (ComposerImpl) composerObj;
        // The receiver scope is only null-checked here; nothing below reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        ModifierCompanion modifierCompanion = Modifier.Companion;
        // Starts from the full-width modifier; mask 7 leaves the first three padding arguments at
        // their defaults, so only the last one, 20, is applied.
        Modifier paddedModifier = PaddingKt.paddingDefault(SizeKt.FillWholeMaxWidth, 0.0F, 0.0F, 0.0F,
                20, 7);
        AppColors colors = this.colors;
        // One value sets the background shape, the border shape and the padding, so all
        // three stay equal.
        float cornerSize = 16;
        RoundedCornerShape backgroundShape = RoundedCornerShapeKt.RoundedCornerShape(cornerSize);
        Modifier backgroundModifier = BackgroundKt.background(paddedModifier, colors.surface, backgroundShape);
        RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(cornerSize);
        // Padding is added after the background and border, so the row's children sit cornerSize
        // inside the 1-wide border rather than on it.
        Modifier rowModifier = PaddingKt.padding(BorderKt.border(backgroundModifier, 1, colors.border, borderShape), cornerSize);
        VerticalAlignment verticalAlignment = Alignment.CenterVertically;
        // Children are packed from the start and centered vertically within the row.
        RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
        // These three values are captured before the node is opened, and the Updater calls below
        // write them into it.
        int keyHash = composer.compoundKeyHash;
        PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
        composer.startReusableNode();
        // inserting picks the path: createNode when set, useNode() otherwise.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
        // The key hash is written only when inserting is set or rememberedValue() differs from keyHash.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
        }
        Updater.set(ComposeUiNode.SetModifier, materializedModifier, composer);
        // The indicator is 22 square, uses the accent color and has a stroke width of 2.5.
        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(modifierCompanion, 22), colors.accent, 2.5F, 0L, 0, composer, 390);
        SpacerKt.Spacer(composer, SizeKt.width(12));
        FontWeight fontWeight = FontWeight.Medium;
        long accent = colors.accent;
        // The label is a fixed string drawn in the same accent color as the indicator, with Medium
        // weight.
        TextKt.Text("\u6b63\u5728\u8fde\u63a5\u7535\u8111\u7aef...", null, accent, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 196614, 0, 131034);
        // Closes the node opened by startReusableNode; the two calls must stay paired.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
