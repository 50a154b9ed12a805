/*
 * Renders parts of an update dialog from one UpdateInfo, chosen by index. The choices are a title
 * line with the version, a column asking whether to download with an optional notes list, or a
 * column with the version and its notes, using a placeholder when there are none. The column
 * branches emit a layout node by hand: they resolve the column measure policy, composition locals
 * and modifier, open a reusable node, and write those values into it. They then emit the children
 * and close the node with endNode. Each branch is skipped when the composer reports nothing
 * changed.
 */
package app.download;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.node.ComposeUiNode;

import com.cytenex.workoutremote.data.UpdateInfo;

import helpers.CodeUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfoContent implements Function2 {
    /**
     * 0 gives the title line, 1 the download prompt column, and any other value the
     * version-and-notes column.
     */
    public final int index;
    /**
     * Supplies version to case 0 and the default branch, and notes to case 1 and the default
     * branch. notes must be non-null because isEmpty() is called on it directly.
     */
    public final UpdateInfo info;

    public UpdateInfoContent(UpdateInfo updateInfo, int index) {
        this.index = index;
        this.info = updateInfo;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ModifierCompanion modifierBase = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        UpdateInfo info = this.info;
        switch (this.index) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The version is joined by plain string concatenation, so a null version
                    // prints as the text null.
                    TextKt.Text("发现新版本 " + info.version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Measure policy, key hash, locals and modifier are all taken before the node
                    // is opened. They are written into it right after, in the order policy,
                    // locals, key hash, modifier.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                    // startReusableNode() opens a node that endNode() closes at the end of the branch. Everything
                    // emitted between them belongs to that node.
                    composer.startReusableNode();
                    // inserting chooses between createNode(constructor) and useNode(). Either way, the Updater.set calls that
                    // follow set the measure policy, local map and modifier.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
                    Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
                    // keyHash is written only when inserting is set or the cached value differs.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
                    }
                    Updater.set(ComposeUiNode.SetModifier, modifier, composer);
                    ProvidableCompositionLocal typography = TypographyKt.LocalTypography;
                    // Styles come from consume(LocalTypography), so each text follows the nearest
                    // Typography provided at this point in the tree.
                    TextKt.Text("是否立即下载更新？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).bodyLarge, composer, 6, 0, 65534);
                    // Wraps the conditional notes block in one group whether or not the list is
                    // empty. Its endReplaceGroup has to come before endNode, so the group nests
                    // inside the node.
                    composer.startReplaceGroup(1389103185);
                    List list = info.notes;
                    // With an empty list only the prompt is shown. Otherwise a spacer of height 8,
                    // a heading and one bullet line per note follow; for notes [a, b] this emits
                    // spacer, heading, "· a", "· b".
                    if (!list.isEmpty()) {
                        SpacerKt.Spacer(composer, SizeKt.height(8));
                        TextKt.Text("更新内容：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).titleMedium, composer, 6, 0, 65534);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each note is cast to String and prefixed with a middle dot; notes
                            // appear in list order with bodyMedium and no spacer between them.
                            TextKt.Text("· " + (String) it.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.LocalTypography).bodyMedium, composer, 0, 0, 65534);
                        }
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
                    Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
                    }
                    Updater.set(ComposeUiNode.SetModifier, modifier, composer);
                    // The version gets a leading v, so version 1.2 is shown as v1.2.
                    String version = "v" + info.version;
                    ProvidableCompositionLocal typography = TypographyKt.LocalTypography;
                    TextKt.Text(version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).titleLarge, composer, 0, 0, 65534);
                    SpacerKt.Spacer(composer, SizeKt.height(8));
                    List list = info.notes;
                    // Keys 114110218 and 114243332 keep the placeholder branch and the list branch
                    // apart; each is closed by endReplaceGroup().
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(114110218);
                        TextKt.Text("暂无更新内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).bodyLarge, composer, 6, 0, 65534);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(114243332);
                        Iterator it = list.iterator();
                        // For notes [a, b] the loop emits "· a", a spacer of height 4, "· b", a
                        // spacer of height 4, so a spacer also follows the last note.
                        while (it.hasNext()) {
                            TextKt.Text("· " + (String) it.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.LocalTypography).bodyLarge, composer, 0, 0, 65534);
                            SpacerKt.Spacer(composer, SizeKt.height(4));
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode after whichever branch ran, so
                    // both branch groups sit inside that node.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
