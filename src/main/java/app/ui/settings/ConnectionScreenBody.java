/*
 * Draws the connection screen inside the scaffold. invoke opens nested layout nodes through the
 * layout helper, emits their children, and closes each node with endNode in reverse order, so
 * every layout call needs a matching endNode. Screen state comes in through the constructor, and
 * user actions go out through the stored callbacks. Typing only reaches onRoomCodeChange, so the
 * code shown always comes from prefs. While connecting is true, the field is disabled, the
 * indicator shows and the connect button's flag is off.
 */
package app.ui.settings;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.download.RemoteScreenContent;
import app.download.UpdateVersionCheck;
import app.model.ConnectionState;
import app.settings.ui.ComponentsKt;

import compose.Node;
import compose.Nodes;

import helpers.CodeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.colors.AppColors;
import ui.colors.AppIcons;

/**
 * The connection screen's scaffold content: the glow background, a header with the theme and
 * settings buttons, the instructions, the six-character code field, the connecting indicator,
 * connect and scan, and the battery tip.
 */
public final class ConnectionScreenBody implements Function3 {
    public final AppColors colors;
    public final boolean connecting;
    public final Function0 onRequestBatteryOptimization;
    public final boolean isDarkTheme;
    public final Function0 onToggleTheme;
    public final Function0 onOpenSettings;
    public final FocusManager focusManager;
    public final Function0 onConnect;
    public final ConnectionState prefs;
    public final Function1 onRoomCodeChange;
    public final Function0 onScan;

    public ConnectionScreenBody(AppColors colors, boolean connecting, Function0 onRequestBatteryOptimization, boolean isDarkTheme, Function0 onToggleTheme, Function0 onOpenSettings, FocusManager focusManager, Function0 onConnect, ConnectionState prefs, Function1 onRoomCodeChange, Function0 onScan) {
        this.colors = colors;
        this.connecting = connecting;
        this.onRequestBatteryOptimization = onRequestBatteryOptimization;
        this.isDarkTheme = isDarkTheme;
        this.onToggleTheme = onToggleTheme;
        this.onOpenSettings = onOpenSettings;
        this.focusManager = focusManager;
        this.onConnect = onConnect;
        this.prefs = prefs;
        this.onRoomCodeChange = onRoomCodeChange;
        this.onScan = onScan;
    }

    // Opens a layout node (box, row or column) with its policy and modifier; endNode() closes it.
    private static void layout(ComposerImpl composer, Object measurePolicy, Modifier modifier) {
        int keyHash = composer.compoundKeyHash;
        PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        // On first composition a new node is created; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
        // The key hash is written on insert, or when it differs from the remembered one; an
        // unchanged hash is not applied again.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
        }
        // The modifier was materialized with the composer before the node started, so composed
        // modifiers resolve at this position.
        Updater.set(ComposeUiNode.SetModifier, materialized, composer);
    }

    @Override
    public final Object invoke(Object padding, Object composerObj, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        AppColors colors = this.colors;
        ModifierCompanion base = Modifier.Companion;
        // The outer box fills the screen and centres its children. The background is composed
        // first, so it sits under the column.
        layout(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false), SizeKt.FillWholeMaxSize);
        ComponentsKt.auroraBackground(colors.accent, colors.success, composer, 0);
        // The main column, with 20 padding on every side.
        layout(composer, ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0), PaddingKt.padding(SizeKt.FillWholeMaxSize, 20));

        // Header: the title, then the theme toggle and the settings button
        layout(composer, RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54), SizeKt.FillWholeMaxWidth);
        // The title text at 20 sp in medium weight, coloured as primary text.
        TextKt.Text("\u8bad\u7ec3\u9065\u63a7\u5668", null, colors.textPrimary, TextUnitKt.getSp(20), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        // An inner row keeps the two buttons together, so SpaceBetween pushes them to the header's
        // end.
        layout(composer, RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48), base);
        // The icon follows isDarkTheme, and a tap runs onToggleTheme.
        ComponentsKt.actionIcon((ImageVector) (this.isDarkTheme ? AppIcons.themeIconDark : AppIcons.themeIconLight).getValue(), colors.textSecondary, this.onToggleTheme, composer, 0);
        SpacerKt.Spacer(composer, SizeKt.width(8));
        ComponentsKt.actionIcon((ImageVector) AppIcons.settings.getValue(), colors.textSecondary, this.onOpenSettings, composer, 0);
        // Closes the button row, then the header row.
        composer.endNode();
        composer.endNode();

        SpacerKt.Spacer(composer, SizeKt.height(20));
        // The instruction header, between two spacers of height 20.
        ComponentsKt.instructionHeader((ImageVector) AppIcons.start.getValue(), composer, 0);
        SpacerKt.Spacer(composer, SizeKt.height(20));

        // The code field: its caption, then the field, which takes at most six characters
        new RemoteScreenContent(4, colors).invoke(composer, 0);
        // Copied to a local, so the change lambda captures the callback itself rather than this.
        Function1 onRoomCodeChange = this.onRoomCodeChange;
        Node field = Nodes.begin(composer, Node.TEXT_FIELD);
        // The text always comes from prefs.roomCode, so the field shows only what the caller has
        // stored.
        field.text = this.prefs.roomCode;
        field.singleLine = true;
        field.enabled = !this.connecting;
        // Example: a sixth character is passed on. A seventh, or pasting seven at once, is dropped
        // whole rather than cut, and the field keeps the old code.
        field.onValueChange = value -> value.length() <= 6 ? (Unit) onRoomCodeChange.invoke(value) : Unit.INSTANCE;
        field.keyboardAction = new UpdateVersionCheck(this.focusManager, this.onConnect, 1); // Done: clears the focus, then connects
        Nodes.end(composer);
        SpacerKt.Spacer(composer, SizeKt.height(16));

        // The indicator is composed only while connecting, between the field and the buttons.
        if (this.connecting) {
            new ConnectingIndicatorContent(colors).invoke(new AnimatedVisibilityScope() {}, composer, 0);
        }
        FocusManager focusManager = this.focusManager;
        Function0 onConnect = this.onConnect;
        // Focus leaves the field before onConnect runs, so a tap on connect and the Done key act
        // alike.
        Function0 connect = () -> {
            // force is false, so a focused element that refuses to give up focus keeps it.
            focusManager.clearFocus(false);
            return onConnect.invoke();
        };
        List gradient = CollectionsKt.listOf(new Color[]{new Color(colors.accent), new Color(colors.accentSoft)});
        // The connect button uses the accent gradient and has its flag tied to !connecting; the
        // scan button below uses surface colours and always passes true.
        ComponentsKt.optionItem("\u8fde\u63a5", (ImageVector) AppIcons.start.getValue(), connect, SizeKt.FillWholeMaxWidth, gradient, !this.connecting, composer, 0, 0);
        SpacerKt.Spacer(composer, SizeKt.height(12));
        List scanGradient = CollectionsKt.listOf(new Color[]{new Color(colors.surfaceAlt), new Color(colors.surface)});
        ComponentsKt.optionItem("\u626b\u7801\u8fde\u63a5", null, this.onScan, SizeKt.FillWholeMaxWidth, scanGradient, true, composer, 0, 0);
        SpacerKt.Spacer(composer, SizeKt.height(20));

        // The battery tip: its button asks the system to exempt the app from battery optimization
        layout(composer, RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48), SizeKt.FillWholeMaxWidth);
        ComponentsKt.actionIcon((ImageVector) AppIcons.batteryIcon.getValue(), colors.warning, this.onRequestBatteryOptimization, composer, 0);
        SpacerKt.Spacer(composer, SizeKt.width(12));
        TextKt.Text("\u5ffd\u7565\u7535\u6c60\u4f18\u5316\uff0c\u4fdd\u8bc1\u540e\u53f0\u7a33\u5b9a\u8fd0\u884c", null, colors.textSecondary, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        // Closes the tip row; the next two ends close the column and then the box opened at the
        // top.
        composer.endNode();

        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
