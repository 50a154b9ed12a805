package compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import app.model.ConnectionState;
import app.model.ThemeMode;
import app.popup.PopupLayout;
import app.settings.ui.SettingsScreens;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.ComposableContent;
import ui.colors.AppTheme;

@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
    private static final String SYSTEM = "\u8ddf\u968f\u7cfb\u7edf";
    private static final String DARK = "\u6df1\u8272";

    private static ComponentActivity activity() {
        return Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void themeOptionClickHandsItsModeToTheHandler() {
        ComponentActivity activity = activity();
        List<ThemeMode> picked = new ArrayList<>();
        Function1<ThemeMode, Unit> onModeChange = mode -> {
            picked.add(mode);
            return Unit.INSTANCE;
        };
        ComposeActivityExt.setContent(activity, (composer, changed) -> {
            SettingsScreens.showThemeModeSection(ThemeMode.LIGHT, AppTheme.darkColors, onModeChange, composer, 0);
            return Unit.INSTANCE;
        });
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(find(root, SYSTEM));
        assertNotNull(find(root, "\u6d45\u8272"));
        find(root, DARK).performClick();
        find(root, SYSTEM).performClick();
        assertEquals(List.of(ThemeMode.DARK, ThemeMode.SYSTEM), picked);
    }

    /** A restart group that shows the state's text and reruns alone when the state changes. */
    private static final class Caption implements Function2<Composer, Integer, Unit> {
        final k0.V_2<String> state;
        int runs;

        Caption(k0.V_2<String> state) {
            this.state = state;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            runs++;
            composer.startRestartGroup(5);
            SettingsScreens.showCaption(state.getValue(), 0L, composer, 0);
            composer.endRestartGroup().updateScope(this);
            return Unit.INSTANCE;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rememberedStateSurvivesAndItsWriteRecomposesTheText() {
        ComponentActivity activity = activity();
        List<Object> states = new ArrayList<>();
        List<Caption> captions = new ArrayList<>();
        ComposeActivityExt.setContent(activity, (composer, changed) -> {
            composer.startReplaceGroup(7);
            Object state = composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                state = k0.d_2.H("one", k0.P_2.N);
                composer.updateRememberedValue(state);
            }
            composer.endReplaceGroup();
            states.add(state);
            captions.add(new Caption((k0.V_2<String>) state));
            captions.get(captions.size() - 1).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(find(root, "one"));
        k0.V_2<String> state = (k0.V_2<String>) states.get(0);
        state.setValue("two");
        state.setValue("three");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(root, "one"));
        assertNotNull(find(root, "three"));
        // Only the reading restart group ran again, once for both writes.
        assertEquals(1, states.size());
        assertEquals(2, captions.get(0).runs);
        // A pass from the root finds the same remembered state.
        state.setValue("four");
        ComposeActivityExt.setContent(activity, (composer, changed) -> {
            composer.startReplaceGroup(7);
            states.add(composer.rememberedValue());
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        });
        assertSame(state, states.get(1));
    }

    @Test
    public void settingsSheetOpensAsAPopupAtTheBottom() {
        ComponentActivity activity = activity();
        List<Object> calls = new ArrayList<>();
        Function1<Object, Unit> onChange = value -> {
            calls.add(value);
            return Unit.INSTANCE;
        };
        Function0<Unit> onAction = () -> Unit.INSTANCE;
        ConnectionState prefs = new ConnectionState("", "", true, ThemeMode.DARK, true, false);
        ComposableContent content = ComposeActivityExt.setContent(activity, (composer, changed) -> {
            SettingsScreens.SettingsScreen(prefs, onChange, onChange, onChange, onChange, onAction, onAction, onAction,
                    onAction, onAction, onAction, onAction, onAction, composer, 0, 0);
            return Unit.INSTANCE;
        });
        List<PopupLayout> popups = content.getRenderer().shownPopups();
        assertEquals(1, popups.size());
        PopupLayout popup = popups.get(0);
        assertTrue(popup.isOpen());
        int flags = popup.params.flags;
        assertEquals(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                flags & (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
        assertEquals(WindowManager.LayoutParams.FLAG_DIM_BEHIND, flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int windowHeight = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(windowHeight - popup.getMeasuredHeight(), popup.params.y);
        find(popup, SYSTEM).performClick();
        assertEquals(List.of(ThemeMode.SYSTEM), calls);
    }
}
