/*
 * Stand-in for Compose runtime's Composer (androidx.compose.runtime.Composer), the interface the
 * composables call. The one implementation is ComposerImpl. getSkipping() is always false.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface Composer {
    Companion Companion = new Companion();

    /** The marker a remembered slot holds before anything was stored in it. */
    Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    final class Companion {
        /** The marker a remembered slot holds before anything was stored in it. */
        public Object getEmpty() {
            return Composer.Empty;
        }
    }

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    boolean changed(Object value);

    boolean changed(long value);

    boolean changed(boolean value);

    boolean changedInstance(Object value);

    boolean getSkipping();

    void skipToGroupEnd();

    int getCompoundKeyHash();

    CompositionLocalMap getCurrentCompositionLocalMap();

    void startReusableNode();

    boolean getInserting();

    void createNode(Function0<?> factory);

    void useNode();

    void endNode();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    <T> T consume(CompositionLocal<T> local);

    <V, T> void apply(V value, Function2<T, V, Unit> block);
}
