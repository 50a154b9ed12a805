/*
 * Serves six small pieces of dialog and screen content as one content lambda class, and caseIndex
 * picks which one invoke composes. The cases cover a text button bound to an activity callback, a
 * download progress column, a version text, a snackbar host, a pairing-code label and a camera
 * preview for the scanner activity. Cases 0, 1 and the default case cache their callbacks in the
 * composer's slot table between a replace group's start and end, rebuilding them only when the
 * captured target changes. MainScreenContent creates cases 0, 1 and 2 for its dialogs.
 */
package app.download;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import app.actions.IndexedActions;
import app.settings.ui.ScannerScreens;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.ui.QrScannerActivity;

import helpers.CodeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import preview.PreviewViewHolder;

import ui.colors.AppColors;

/**
 * One Function2 serves six pieces of content, chosen by caseIndex. target must have the type its
 * case casts it to: 0 MainActivity, 1 Float, 2 String, 3 SnackbarHostState, 4 AppColors, and any other index
 * QrScannerActivity. A mismatch throws ClassCastException when the case runs.
 */
public final class RemoteScreenContent implements Function2 {
    /**
     * Any value other than 0 to 4, including negatives, falls into the default scanner case.
     */
    public final int caseIndex;
    /**
     * target is cast inside the case that runs, so a wrong type shows up only when that content is
     * composed.
     */
    public final Object target;

    public RemoteScreenContent(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Composer.Empty marks a slot that was never written, which is how each cached callback is
        // created on the first composition.
        Object empty = Composer.Empty;
        switch (this.caseIndex) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                // The body runs unless the low two bits of the second argument equal 2 and
                // composer.getSkipping() returns true. Every case repeats this guard.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group wraps the cached click handler so that its slots stay in a fixed
                    // place relative to the button's own slots.
                    composer.startReplaceGroup(-1719615386);
                    MainActivity mainActivity = (MainActivity) this.target;
                    boolean changed = composer.changedInstance(mainActivity);
                    Object remembered = composer.rememberedValue();
                    // changedInstance compares by identity, so a new MainActivity instance
                    // replaces the handler even if it is equal by equals().
                    if (changed || remembered == empty) {
                        remembered = new MainActivityActions(mainActivity, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent0, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion baseModifier = Modifier.Companion;
                    // The column aligns its children to the start edge horizontally and stacks the
                    // bar, the spacer and the text in that order.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    // startReusableNode() is paired with the endNode() at the end of this case, and the children are
                    // emitted between them. The setup calls in between must keep this order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
                    Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
                    // CodeUtils.rememberAndApply runs only when inserting is set or the stored value differs from keyHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
                    }
                    Updater.set(ComposeUiNode.SetModifier, materialized, composer);
                    composer.startReplaceGroup(-69006549);
                    Float progress = (Float) this.target;
                    // changed compares the boxed Float by equals(), not identity. A change from
                    // 0.25 to 0.5 rebuilds the provider, while a new Float object that also holds
                    // 0.5 keeps the cached one.
                    boolean changed = composer.changed(progress);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new IndexedActions(2, progress);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 progressProvider = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The indicator takes the progress through a provider lambda and fills the
                    // full width.
                    ProgressIndicatorKt.LinearProgressIndicator(progressProvider, SizeKt.FillWholeMaxWidth, 0L, 0L, 0, 0.0f, null, composer, 48);
                    SpacerKt.Spacer(composer, SizeKt.height(8));
                    // The percentage is truncated, not rounded: 0.257 becomes 25.7 and then 25.
                    // Nothing clamps it, so 1.5 shows 150. The unboxing of progress needs a
                    // non-null Float, which MainScreenContent checks before building this case.
                    TextKt.Text("正在下载... " + (int) (progress * 100) + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.LocalTypography).bodyMedium, composer, 0, 0, 65534);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The version string in target is joined between a fixed prefix held in the
                    // builder and a fixed trailing text.
                    TextKt.Text(CodeUtils.finishString(new StringBuilder("训练遥控器 v"), (String) this.target, "\n\n手机控制电脑训练，支持后台运行、\n振动提醒与实时状态同步。"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hosts snackbars from the given SnackbarHostState, which target must be.
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) this.target, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label takes its colour from textSecondary in the AppColors target and
                    // uses a fixed 12 sp size.
                    TextKt.Text("6 位配对码", null, ((AppColors) this.target).textSecondary, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    QrScannerActivity qrScannerActivity = (QrScannerActivity) this.target;
                    PreviewViewHolder previewView = qrScannerActivity.previewView;
                    // previewView must be set before this content composes; when it is null, the
                    // Kotlin helper throws UninitializedPropertyAccessException, and the throw
                    // after it is never reached.
                    if (previewView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewView");
                        throw null;
                    }
                    composer.startReplaceGroup(-214434781);
                    boolean changed = composer.changedInstance(qrScannerActivity);
                    Object remembered = composer.rememberedValue();
                    // Keyed on the scanner activity's identity, so a recreated activity gets a
                    // fresh action.
                    if (changed || remembered == empty) {
                        remembered = new IndexedActions(3, qrScannerActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 scannerAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The preview gets the view holder and the cached action together, so it
                    // always runs with the action for the current activity.
                    ScannerScreens.ScannerPreview(previewView, scannerAction, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
