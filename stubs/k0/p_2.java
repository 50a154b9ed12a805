/*
 * Stand-in for Compose runtime's ComposerImpl (shrunk k0.p_2; also androidx.compose.runtime.Composer
 * by its real names: one object). It composes for real over a tree of groups (k0.Group): restart,
 * replace, node and default groups are matched by key in call order (a key not found where it is
 * expected is looked for further on, else inserted); remembered slots keep their values in the
 * same group across passes; groups not visited again are dropped and their remembered observers
 * forgotten. Shrunk members: R/r start/endRestartGroup, Q startReplaceGroup, p(isNode) end of a
 * replace group (false) or node (true), G/Y rememberedValue/updateRememberedValue, e/f/g/h
 * changed(long/Object/boolean)/changedInstance, x getSkipping (always false), L skipToGroupEnd,
 * m current locals, S startReusableNode, l createNode, b0 useNode, k consume, N/w/q defaults,
 * P the compound key hash, O_3 inserting.
 */
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class p_2 implements Composer {
    private static final ThreadLocal<p_2> CURRENT = new ThreadLocal<>();

    public int P;
    public boolean O_3;

    final compose.Composition composition;
    final Group root = new Group(0, false);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<j0_2> scopes = new ArrayList<>();
    private f0 locals = f0.EMPTY;
    public final j0_2 rootScope;

    private static final class Frame {
        final Group group;
        int childIndex;
        int slotIndex;
        final boolean inserting;
        boolean pendingRead;
        final f0 savedLocals;

        Frame(Group group, int childIndex, boolean inserting, f0 savedLocals) {
            this.group = group;
            this.childIndex = childIndex;
            this.inserting = inserting;
            this.savedLocals = savedLocals;
        }
    }

    public p_2(compose.Composition composition, f0 rootLocals) {
        this.composition = composition;
        this.locals = rootLocals;
        root.locals = rootLocals;
        rootScope = new j0_2(composition, root, 0);
    }

    /** The composer composing now (Kotlin composables without a composer parameter use it). */
    public static p_2 current() {
        p_2 composer = CURRENT.get();
        if (composer == null) {
            throw new IllegalStateException("Not in a composition");
        }
        return composer;
    }

    public static p_2 currentOrNull() {
        return CURRENT.get();
    }

    public compose.Composition getComposition() {
        return composition;
    }

    /** The restart scope that a state read now belongs to. */
    public j0_2 currentScope() {
        return scopes.isEmpty() ? rootScope : scopes.get(scopes.size() - 1);
    }

    // ---- passes ----

    /** Composes content at the root. */
    public void composeRoot(Function2 content) {
        p_2 saved = CURRENT.get();
        CURRENT.set(this);
        try {
            frames.clear();
            scopes.clear();
            locals = root.locals;
            frames.add(new Frame(root, 0, root.children.isEmpty() && root.slots.isEmpty(), locals));
            sync();
            content.invoke(this, 0);
            endGroup();
        } finally {
            frames.clear();
            CURRENT.set(saved);
        }
    }

    /** Reruns one restart scope in its place. Returns false when it has to be composed from the root. */
    public boolean recompose(j0_2 scope) {
        Group group = scope.group;
        if (scope.d == null || group == null || group.parent == null) {
            return false;
        }
        int index = group.parent.children.indexOf(group);
        if (index < 0) {
            return false;
        }
        p_2 saved = CURRENT.get();
        CURRENT.set(this);
        try {
            frames.clear();
            scopes.clear();
            locals = group.locals;
            frames.add(new Frame(group.parent, index, false, locals));
            sync();
            scope.d.invoke(this, 1);
        } finally {
            frames.clear();
            CURRENT.set(saved);
        }
        return true;
    }

    /** Nodes at the top of the composition, each with its children linked below it. */
    public ArrayList<compose.Node> buildTree() {
        ArrayList<compose.Node> out = new ArrayList<>();
        link(root, out);
        return out;
    }

    private static void link(Group group, ArrayList<compose.Node> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                child.node.children.clear();
                ArrayList<compose.Node> below = new ArrayList<>();
                link(child, below);
                child.node.children.addAll(below);
                out.add(child.node);
            } else {
                link(child, out);
            }
        }
    }

    /** Drops the whole composition, forgetting every remembered observer. */
    public void disposeAll() {
        for (Group child : root.children) {
            dispose(child);
        }
        root.children.clear();
        forgetSlots(root, 0);
    }

    // ---- groups ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        Frame frame = top();
        O_3 = frame.inserting;
        P = frame.group.hash;
    }

    private Group startGroup(int key, boolean isNode) {
        Frame frame = top();
        frame.pendingRead = false;
        Group parent = frame.group;
        Group group = null;
        boolean inserting = frame.inserting;
        if (!inserting) {
            for (int i = frame.childIndex; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && candidate.isNode == isNode) {
                    group = candidate;
                    if (i != frame.childIndex) {
                        parent.children.remove(i);
                        parent.children.add(frame.childIndex, group);
                    }
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, isNode);
            group.parent = parent;
            parent.children.add(frame.childIndex, group);
            inserting = true;
        }
        frame.childIndex++;
        group.hash = Integer.rotateLeft(parent.hash, 3) ^ key;
        group.locals = locals;
        frames.add(new Frame(group, 0, inserting, locals));
        sync();
        return group;
    }

    private void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        while (group.children.size() > frame.childIndex) {
            dispose(group.children.remove(group.children.size() - 1));
        }
        forgetSlots(group, frame.slotIndex);
        locals = frame.savedLocals;
        if (!frames.isEmpty()) {
            top().pendingRead = false;
            sync();
        }
    }

    private void dispose(Group group) {
        group.disposed = true;
        for (Group child : group.children) {
            dispose(child);
        }
        forgetSlots(group, 0);
    }

    private void forgetSlots(Group group, int from) {
        while (group.slots.size() > from) {
            Object old = group.slots.remove(group.slots.size() - 1);
            if (old instanceof RememberObserver) {
                composition.forget((RememberObserver) old);
            }
        }
    }

    @Override
    public p_2 startRestartGroup(int key) {
        Group group = startGroup(key, false);
        if (group.scope == null) {
            group.scope = new j0_2(composition, group, frames.size());
        }
        scopes.add(group.scope);
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        return r();
    }

    public p_2 R(int key) {
        return startRestartGroup(key);
    }

    public j0_2 r() {
        j0_2 scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
        endGroup();
        return scope;
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    public void Q(int key) {
        startGroup(key, false);
    }

    /** Ends a replace group (false) or a node (true). */
    public void p(boolean isNode) {
        endGroup();
    }

    public void N() {
        startGroup(-127, false);
    }

    public boolean w() {
        return false;
    }

    public void q() {
        endGroup();
    }

    /** Starts a group that provides local = value to everything composed until endProvider. */
    public void startProvider(x_2<?> local, Object value) {
        startGroup(201, false);
        locals = locals.plus(local, value);
        top().group.locals = locals;
    }

    public void endProvider() {
        endGroup();
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    public boolean x() {
        return false;
    }

    @Override
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.childIndex = frame.group.children.size();
        frame.slotIndex = frame.group.slots.size();
    }

    public void L() {
        skipToGroupEnd();
    }

    @Override
    public int getCompoundKeyHash() {
        return P;
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    public f0 m() {
        return locals;
    }

    @Override
    public <T> T consume(x_2<T> local) {
        return locals.get(local);
    }

    public <T> T k(x_2<T> local) {
        return locals.get(local);
    }

    // ---- nodes ----

    @Override
    public void startReusableNode() {
        startGroup(125, true);
    }

    public void S() {
        startReusableNode();
    }

    @Override
    public boolean getInserting() {
        return O_3;
    }

    @Override
    public void createNode(Function0<?> factory) {
        top().group.node = (compose.Node) factory.invoke();
    }

    public void l(Function0<?> factory) {
        createNode(factory);
    }

    @Override
    public void useNode() {
        if (top().group.node == null) {
            throw new IllegalStateException("useNode without a node");
        }
    }

    public void b0() {
        useNode();
    }

    @Override
    public void endNode() {
        endGroup();
    }

    /** The node of the innermost node group. */
    public compose.Node currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).group.node != null) {
                return frames.get(i).group.node;
            }
        }
        throw new IllegalStateException("No node");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<T, V, Unit> block) {
        block.invoke((T) currentNode(), value);
    }

    // ---- slots ----

    private Object nextSlot() {
        Frame frame = top();
        Group group = frame.group;
        Object value;
        if (frame.slotIndex < group.slots.size()) {
            value = group.slots.get(frame.slotIndex);
        } else {
            value = l_2.a;
            group.slots.add(value);
        }
        frame.slotIndex++;
        return value;
    }

    private void setSlot(Object value) {
        Frame frame = top();
        Object old = frame.group.slots.set(frame.slotIndex - 1, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                composition.forget((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                composition.remember((RememberObserver) value);
            }
        }
    }

    @Override
    public Object rememberedValue() {
        Object value = nextSlot();
        top().pendingRead = true;
        return value;
    }

    public Object G() {
        return rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        if (!frame.pendingRead) {
            // No read before (a node's key while inserting): the value takes the next slot.
            nextSlot();
        }
        frame.pendingRead = false;
        setSlot(value);
    }

    public void Y(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        Object old = nextSlot();
        top().pendingRead = false;
        if (old == l_2.a || !Objects.equals(old, value)) {
            setSlot(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        top().pendingRead = false;
        if (old != value) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }
}
