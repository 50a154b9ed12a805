package app.ui.settings;

import ui.colors.AppColors;

import O2.V4;

import W.O_2;
import W.Q_2;

import h0.N1_2;
import h0.S0_2;

import androidx.compose.runtime.PersistentCompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import helpers.CodeUtils;

/**
 * Body of an AnimatedVisibility: a bordered row holding a progress indicator and a text in the
 * accent color.
 */
public final class ConnectingIndicatorContent implements Function3 {
    public final AppColors colors;

    public ConnectingIndicatorContent(AppColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changed) {
        Q.m_2 scope = (Q.m_2) scopeObj;
        ComposerImpl composer = (ComposerImpl) composerObj;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        w0.l_2 modifierCompanion = w0.l_2.a;
        w0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 0.0F, 0.0F,
                20, 7);
        AppColors colors = this.colors;
        // One value sets the background shape, the border shape and the a_2.f argument, so all
        // three stay equal.
        float cornerSize = 16;
        Z.d_2 backgroundShape = Z.e_2.a(cornerSize);
        w0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, colors.surface, backgroundShape);
        Z.d_2 borderShape = Z.e_2.a(cornerSize);
        w0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.f(V4.a(backgroundModifier, 1, colors.border, borderShape), cornerSize);
        w0.f_2 verticalAlignment = w0.b_2.S;
        Q_2 measurePolicy = O_2.a(W.j_2.a, verticalAlignment, composer, 48);
        int keyHash = composer.compoundKeyHash;
        PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        w0.o_2 materializedModifier = w0.a_2.d(composer, rowModifier);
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
        // The indicator and the text that follows both use colors.accent.
        S0_2.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 22), colors.accent, 2.5F, 0L, 0, composer, 390);
        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(12));
        i1.y_2 fontWeight = i1.y_2.P;
        long accent = colors.accent;
        N1_2.b("\u6b63\u5728\u8fde\u63a5\u7535\u8111\u7aef...", null, accent, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 196614, 0, 131034);
        // Comes after the text; anything added to the row must go above this call.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
