/*
 * Renders settings composables into a plain ComponentActivity through
 * ComposeActivityExt.setContent and checks the result as ordinary Android views: labels appear as
 * TextViews under android.R.id.content, and clicks on them reach the callbacks. The composables
 * are called from Java with an explicit composer and changed mask, plus a default mask for
 * SettingsScreen. The second test reads the popup the renderer shows for the settings sheet and
 * checks its window flags and position.
 */
package compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import app.model.ConnectionState;
import app.model.ThemeMode;
import app.popup.PopupLayout;
import app.settings.ui.SettingsScreens;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

    /**
     * Depth-first, parent before children; contentEquals compares with any CharSequence, so styled
     * text matches too; returns the first exact match or null.
     */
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
            // The current mode is LIGHT; the handler must not be called by rendering itself, since
            // picked must hold only the two clicks.
            SettingsScreens.showThemeModeSection(ThemeMode.LIGHT, AppTheme.darkColors, onModeChange, composer, 0);
            return Unit.INSTANCE;
        });
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(find(root, SYSTEM));
        assertNotNull(find(root, "\u6d45\u8272"));
        // performClick on the label itself must reach the handler, so the click listener sits on
        // the TextView, not on a parent; clicks are recorded in tap order.
        find(root, DARK).performClick();
        find(root, SYSTEM).performClick();
        assertEquals(List.of(ThemeMode.DARK, ThemeMode.SYSTEM), picked);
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
            // The same onChange serves all four change handlers, so the final check shows a
            // handler got SYSTEM without telling which of the four it was.
            SettingsScreens.SettingsScreen(prefs, onChange, onChange, onChange, onChange, onAction, onAction, onAction,
                    onAction, onAction, onAction, onAction, onAction, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Exactly one popup is open, the settings sheet, shown at once without any tap.
        List<PopupLayout> popups = content.getRenderer().shownPopups();
        assertEquals(1, popups.size());
        PopupLayout popup = popups.get(0);
        assertTrue(popup.isOpen());
        int flags = popup.params.flags;
        // The mask holds both bits and only the first may be set: the popup watches touches
        // outside it and can take focus.
        assertEquals(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                flags & (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
        assertEquals(WindowManager.LayoutParams.FLAG_DIM_BEHIND, flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int windowHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // y places the popup's bottom edge on the bottom of the screen; for a 1000 px screen and a
        // 400 px sheet, y is 600.
        assertEquals(windowHeight - popup.getMeasuredHeight(), popup.params.y);
        // The search starts at the popup because it is its own window, not under the activity's
        // content view.
        find(popup, SYSTEM).performClick();
        assertEquals(List.of(ThemeMode.SYSTEM), calls);
    }
}
