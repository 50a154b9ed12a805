/*
 * Stand-in for Compose's ComponentActivity.setContent (activity-compose): puts a
 * runtime.ComposableContent in the activity (or reuses the one there) and composes content in it.
 */
package compose;

import android.app.Activity;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposableContent;

public final class ComposeActivityExt {
    private ComposeActivityExt() {
    }

    /**
     * Unlike activity-compose, this takes no parent CompositionContext, sets no view-tree owners,
     * and returns the view.
     */
    public static ComposableContent setContent(Activity activity,
            Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ComposableContent view = root.getChildCount() > 0 && root.getChildAt(0) instanceof ComposableContent
                ? (ComposableContent) root.getChildAt(0) : null;
        if (view == null) {
            view = new ComposableContent(activity);
            root.removeAllViews();
            root.addView(view);
        }
        view.setContent(content);
        return view;
    }
}
