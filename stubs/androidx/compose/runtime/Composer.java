/*
 * Stand-in for Compose runtime's Composer (androidx.compose.runtime.Composer), the interface the
 * decompiled composables call by its real names. The one implementation is k0.p_2, which also
 * answers the shrunk names (R/r/Q/p/G/Y/...). getSkipping() is always false.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface Composer {
    Companion Companion = new Companion();

    final class Companion {
        /** The marker a remembered slot holds before anything was stored in it. */
        public Object getEmpty() {
            return k0.l_2.a;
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

    <T> T consume(k0.x_2<T> local);

    <V, T> void apply(V value, Function2<T, V, Unit> block);
}
