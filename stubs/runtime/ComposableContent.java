/*
 * Stand-in for Compose UI's ComposeView (AndroidComposeView host): a view that runs one
 * composition and, after each pass, shows its node tree as plain Android views inside itself
 * (compose.Renderer). The composition's saveable registry is kept in the activity's saved state
 * under "compose:saveable", so rememberSaveable values come back when the activity is recreated.
 * Leaving the window disposes the composition (its effects stop, its popups close).
 */
package runtime;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.saveable.SaveableKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import compose.Composition;
import compose.Renderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposableContent extends LinearLayout {
    static final String SAVED_KEY = "compose:saveable";
    private final Renderer renderer;
    private final Composition composition;
    private final SaveableStateRegistry saveableRegistry;

    public ComposableContent(Context context) {
        super(context);
        setOrientation(VERTICAL);
        renderer = new Renderer(this);
        Map<String, List<Object>> restored = null;
        // The registry comes from the context only, not from the view tree owner that Compose
        // looks up, so a context that is no owner gets no saved state.
        SavedStateRegistry saved = context instanceof SavedStateRegistryOwner
                ? ((SavedStateRegistryOwner) context).getSavedStateRegistry() : null;
        if (saved != null && saved.isRestored()) {
            Bundle bundle = saved.consumeRestoredStateForKey(SAVED_KEY);
            if (bundle != null) {
                restored = new HashMap<>();
                for (String key : bundle.keySet()) {
                    @SuppressWarnings("unchecked")
                    List<Object> values = (List<Object>) bundle.getSerializable(key);
                    restored.put(key, values);
                }
            }
        }
        saveableRegistry = new SaveableStateRegistry(restored);
        // Every instance shares one fixed key, so only the first to register saves state, while
        // Compose keys each view's registry by its view id.
        if (saved != null && saved.getSavedStateProvider(SAVED_KEY) == null) {
            saved.registerSavedStateProvider(SAVED_KEY, () -> {
                Bundle bundle = new Bundle();
                for (Map.Entry<String, List<Object>> entry : saveableRegistry.performSave().entrySet()) {
                    bundle.putSerializable(entry.getKey(), (Serializable) new ArrayList<>(entry.getValue()));
                }
                return bundle;
            });
        }
        composition = new Composition(
                PersistentCompositionLocalMap.EMPTY.plus(SaveableKt.getLocalSaveableStateRegistry(), saveableRegistry),
                nodes -> {
                    renderer.render(nodes);
                    return Unit.INSTANCE;
                });
        composition.hostView = this;
    }

    /** Composes content here and shows it; later state writes recompose it. */
    public void setContent(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        composition.setContent(content);
    }

    public Renderer getRenderer() {
        return renderer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        renderer.dismissAll();
        composition.dispose();
    }
}
