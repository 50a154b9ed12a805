package app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import compose.ComposeActivityExt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sync.RoomState;

@RunWith(RobolectricTestRunner.class)
public class WorkoutPanelTest {

    /** The clickable view that holds the text. */
    private static View button(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found.hasOnClickListeners() || !view.hasOnClickListeners() ? found : view;
                }
            }
        }
        return null;
    }

    @Test
    public void restPanelShowsTheStateAndItsButtonsCallTheirHandlers() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> calls = new ArrayList<>();
        Function0<Unit> none = () -> Unit.INSTANCE;
        RoomState rest = new RoomState("workout_rest", "", "", "Plan A", "Squat", 2, 5, 75);
        ComposeActivityExt.setContent(activity, (composer, changed) -> {
            WorkoutScreen.RemoteControlPanel(rest, true, none, none, none, none, none, seconds -> {
                calls.add(seconds);
                return Unit.INSTANCE;
            }, () -> {
                calls.add("disconnect");
                return Unit.INSTANCE;
            }, (k0.p_2) composer, 0);
            return Unit.INSTANCE;
        });
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(button(root, "01:15"));
        assertNotNull(button(root, "2 / 5"));
        button(root, "+10 \u79d2").performClick();
        button(root, "-10 \u79d2").performClick();
        button(root, "\u65ad\u5f00\u8fde\u63a5").performClick();
        assertEquals(List.of(10, -10, "disconnect"), calls);
    }
}
