package app.ui.settings;

import app.download.RemoteScreenContent;
import app.download.UpdateVersionCheck;
import app.model.ConnectionState;
import app.settings.ui.ComponentsKt;

import compose.Node;
import compose.Nodes;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import O2.s7;

import ui.colors.AppColors;
import ui.colors.AppIcons;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import helpers.CodeUtils;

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
    public final B0.h focusManager;
    public final Function0 onConnect;
    public final ConnectionState prefs;
    public final Function1 onRoomCodeChange;
    public final Function0 onScan;

    public ConnectionScreenBody(AppColors colors, boolean connecting, Function0 onRequestBatteryOptimization, boolean isDarkTheme, Function0 onToggleTheme, Function0 onOpenSettings, B0.h focusManager, Function0 onConnect, ConnectionState prefs, Function1 onRoomCodeChange, Function0 onScan) {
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
    private static void layout(ComposerImpl composer, Object measurePolicy, w0.o_2 modifier) {
        int keyHash = composer.compoundKeyHash;
        PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        w0.o_2 materialized = w0.a_2.d(composer, modifier);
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
        Updater.set(ComposeUiNode.SetModifier, materialized, composer);
    }

    @Override
    public final Object invoke(Object padding, Object composerObj, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        AppColors colors = this.colors;
        w0.l_2 base = w0.l_2.a;
        layout(composer, W.n_2.e(w0.b_2.M, false), androidx.compose.foundation.layout.c_2.b);
        ComponentsKt.auroraBackground(colors.accent, colors.success, composer, 0);
        layout(composer, W.r_2.a(w0.b_2.T, composer, 0), androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, 20));

        // Header: the title, then the theme toggle and the settings button
        layout(composer, W.O_2.a(W.j_2.e, w0.b_2.S, composer, 54), androidx.compose.foundation.layout.c_2.a);
        h0.N1_2.b("\u8bad\u7ec3\u9065\u63a7\u5668", null, colors.textPrimary, s7.b(20), null, i1.y_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        layout(composer, W.O_2.a(W.j_2.a, w0.b_2.S, composer, 48), base);
        ComponentsKt.actionIcon((J0.f_2) (this.isDarkTheme ? AppIcons.themeIconDark : AppIcons.themeIconLight).getValue(), colors.textSecondary, this.onToggleTheme, composer, 0);
        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(8));
        ComponentsKt.actionIcon((J0.f_2) AppIcons.settings.getValue(), colors.textSecondary, this.onOpenSettings, composer, 0);
        composer.endNode();
        composer.endNode();

        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(20));
        ComponentsKt.instructionHeader((J0.f_2) AppIcons.start.getValue(), composer, 0);
        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(20));

        // The code field: its caption, then the field, which takes at most six characters
        new RemoteScreenContent(4, colors).invoke(composer, 0);
        Function1 onRoomCodeChange = this.onRoomCodeChange;
        Node field = Nodes.begin(composer, Node.TEXT_FIELD);
        field.text = this.prefs.roomCode;
        field.singleLine = true;
        field.enabled = !this.connecting;
        field.onValueChange = value -> value.length() <= 6 ? (Unit) onRoomCodeChange.invoke(value) : Unit.INSTANCE;
        field.keyboardAction = new UpdateVersionCheck(this.focusManager, this.onConnect, 1); // Done: clears the focus, then connects
        Nodes.end(composer);
        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(16));

        if (this.connecting) {
            new ConnectingIndicatorContent(colors).invoke(new Q.m_2() {}, composer, 0);
        }
        B0.h focusManager = this.focusManager;
        Function0 onConnect = this.onConnect;
        Function0 connect = () -> {
            focusManager.clearFocus(false);
            return onConnect.invoke();
        };
        List gradient = CollectionsKt.listOf(new D0.v[]{new D0.v(colors.accent), new D0.v(colors.accentSoft)});
        ComponentsKt.optionItem("\u8fde\u63a5", (J0.f_2) AppIcons.start.getValue(), connect, androidx.compose.foundation.layout.c_2.a, gradient, !this.connecting, composer, 0, 0);
        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(12));
        List scanGradient = CollectionsKt.listOf(new D0.v[]{new D0.v(colors.surfaceAlt), new D0.v(colors.surface)});
        ComponentsKt.optionItem("\u626b\u7801\u8fde\u63a5", null, this.onScan, androidx.compose.foundation.layout.c_2.a, scanGradient, true, composer, 0, 0);
        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(20));

        // The battery tip: its button asks the system to exempt the app from battery optimization
        layout(composer, W.O_2.a(W.j_2.a, w0.b_2.S, composer, 48), androidx.compose.foundation.layout.c_2.a);
        ComponentsKt.actionIcon((J0.f_2) AppIcons.batteryIcon.getValue(), colors.warning, this.onRequestBatteryOptimization, composer, 0);
        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(12));
        h0.N1_2.b("\u5ffd\u7565\u7535\u6c60\u4f18\u5316\uff0c\u4fdd\u8bc1\u540e\u53f0\u7a33\u5b9a\u8fd0\u884c", null, colors.textSecondary, s7.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endNode();

        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
