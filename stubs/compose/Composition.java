/*
 * Stand-in for Compose runtime's Composition and Recomposer: owns one composer (ComposerImpl), runs its
 * passes on the main looper, and after each pass applies remembered/forgotten observers and side
 * effects, then hands the node tree to the renderer. A state write invalidates the scopes that
 * read it and schedules one recomposition (one post per frame, however many writes).
 */
package compose;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final ComposerImpl composer;
    /** Effects run here: the main dispatcher, cancelled when the composition is disposed. */
    public final CoroutineScope coroutineScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Function1<List<Node>, ?> onApplied;
    private final LinkedHashSet<RecomposeScopeImpl> invalid = new LinkedHashSet<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private Function2 content;
    private boolean scheduled;
    private boolean disposed;
    /** The view the composition shows in (locals' default factories may read its context). */
    public android.view.View hostView;
    /** Passes run so far (each root composition or scope rerun counts one). */
    public int passes;

    public Composition(PersistentCompositionLocalMap rootLocals, Function1<List<Node>, ?> onApplied) {
        this.composer = new ComposerImpl(this, rootLocals);
        this.onApplied = onApplied;
    }

    /** Composes content now (replacing what was composed before). Main thread. */
    public void setContent(Function2 content) {
        // There is no disposed check here, while Compose's Composition.setContent throws
        // IllegalStateException once the composition is disposed.
        this.content = content;
        composeRoot();
    }

    private void composeRoot() {
        synchronized (invalid) {
            invalid.clear();
        }
        composer.composeRoot(content);
        passes++;
        applyChanges();
    }

    /** Called for a state write: reruns scope on the next main looper turn. */
    public void invalidate(RecomposeScopeImpl scope) {
        synchronized (invalid) {
            if (disposed) {
                return;
            }
            invalid.add(scope);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        // Compose's Recomposer waits for the next frame from its frame clock; this stub posts the
        // rerun to the main looper at once.
        handler.post(this::recompose);
    }

    /** Reruns every invalid scope now (the main looper does this by itself after a write). */
    public void recompose() {
        ArrayList<RecomposeScopeImpl> work;
        synchronized (invalid) {
            scheduled = false;
            if (disposed || content == null) {
                return;
            }
            work = new ArrayList<>(invalid);
            invalid.clear();
        }
        if (work.isEmpty()) {
            return;
        }
        work.sort((a, b) -> Integer.compare(depth(a), depth(b)));
        for (RecomposeScopeImpl scope : work) {
            if (scope == composer.rootScope || !composer.recompose(scope)) {
                if (!scope.isGone()) {
                    composer.composeRoot(content);
                    passes++;
                    break;
                }
            } else {
                passes++;
            }
        }
        applyChanges();
    }

    private static int depth(RecomposeScopeImpl scope) {
        return scope.depthInTree();
    }

    public void remember(RememberObserver observer) {
        remembered.add(observer);
    }

    public void forget(RememberObserver observer) {
        if (!remembered.remove(observer)) {
            forgotten.add(observer);
        }
    }

    /** Runs effect after the current pass is applied (SideEffect). */
    public void sideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    private void applyChanges() {
        ArrayList<RememberObserver> leaving = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver observer : leaving) {
            observer.onForgotten();
        }
        ArrayList<RememberObserver> entering = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : entering) {
            observer.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
        if (onApplied != null) {
            onApplied.invoke(composer.buildTree());
        }
    }

    /** Forgets everything remembered and stops the effects. */
    public void dispose() {
        synchronized (invalid) {
            disposed = true;
            invalid.clear();
        }
        composer.disposeAll();
        ArrayList<RememberObserver> leaving = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver observer : leaving) {
            observer.onForgotten();
        }
        CoroutineScopeKt.cancel(coroutineScope, null);
    }
}
