/*
 * Stand-in for Compose runtime's ComposerImpl, the one Composer. It composes for real over a tree
 * of groups (Group): restart, replace, node and default groups are matched by key in call order (a
 * key not found where it is expected is looked for further on, else inserted); remembered slots
 * keep their values in the same group across passes; groups not visited again are dropped and
 * their remembered observers forgotten. getSkipping() is always false.
 */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerImpl implements Composer {
    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();

    public int compoundKeyHash;
    public boolean inserting;

    final compose.Composition composition;
    final Group root = new Group(0, false);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();
    private PersistentCompositionLocalMap locals = PersistentCompositionLocalMap.EMPTY;
    public final RecomposeScopeImpl rootScope;

    private static final class Frame {
        final Group group;
        int childIndex;
        int slotIndex;
        final boolean inserting;
        boolean pendingRead;
        final PersistentCompositionLocalMap savedLocals;

        Frame(Group group, int childIndex, boolean inserting, PersistentCompositionLocalMap savedLocals) {
            this.group = group;
            this.childIndex = childIndex;
            this.inserting = inserting;
            this.savedLocals = savedLocals;
        }
    }

    public ComposerImpl(compose.Composition composition, PersistentCompositionLocalMap rootLocals) {
        this.composition = composition;
        this.locals = rootLocals;
        root.locals = rootLocals;
        rootScope = new RecomposeScopeImpl(composition, root, 0);
    }

    /** The composer composing now (Kotlin composables without a composer parameter use it). */
    public static ComposerImpl current() {
        ComposerImpl composer = CURRENT.get();
        if (composer == null) {
            throw new IllegalStateException("Not in a composition");
        }
        return composer;
    }

    public static ComposerImpl currentOrNull() {
        return CURRENT.get();
    }

    public compose.Composition getComposition() {
        return composition;
    }

    /** The restart scope that a state read now belongs to. */
    public RecomposeScopeImpl currentScope() {
        return scopes.isEmpty() ? rootScope : scopes.get(scopes.size() - 1);
    }

    // ---- passes ----

    /** Composes content at the root. */
    public void composeRoot(Function2 content) {
        ComposerImpl saved = CURRENT.get();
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
    public boolean recompose(RecomposeScopeImpl scope) {
        Group group = scope.group;
        if (scope.block == null || group == null || group.parent == null) {
            return false;
        }
        int index = group.parent.children.indexOf(group);
        if (index < 0) {
            return false;
        }
        ComposerImpl saved = CURRENT.get();
        CURRENT.set(this);
        try {
            frames.clear();
            scopes.clear();
            locals = group.locals;
            frames.add(new Frame(group.parent, index, false, locals));
            sync();
            scope.block.invoke(this, 1);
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
        inserting = frame.inserting;
        compoundKeyHash = frame.group.hash;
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
    public ComposerImpl startRestartGroup(int key) {
        Group group = startGroup(key, false);
        if (group.scope == null) {
            group.scope = new RecomposeScopeImpl(composition, group, frames.size());
        }
        scopes.add(group.scope);
        return this;
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        // Always hands back the scope; Compose returns null when the scope read no state, so no
        // restart block gets registered.
        RecomposeScopeImpl scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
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

    public void startDefaults() {
        startGroup(-127, false);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endDefaults() {
        endGroup();
    }

    /** Starts a group that provides local = value to everything composed until endProvider. */
    public void startProvider(CompositionLocal<?> local, Object value) {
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

    @Override
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.childIndex = frame.group.children.size();
        frame.slotIndex = frame.group.slots.size();
    }

    @Override
    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    @Override
    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    @Override
    public <T> T consume(CompositionLocal<T> local) {
        return locals.get(local);
    }

    // ---- nodes ----

    @Override
    public void startReusableNode() {
        startGroup(125, true);
    }

    @Override
    public boolean getInserting() {
        return inserting;
    }

    @Override
    public void createNode(Function0<?> factory) {
        // The node is built at once and kept on the group; Compose defers creating and inserting
        // it to the apply phase through its Applier.
        top().group.node = (compose.Node) factory.invoke();
    }

    @Override
    public void useNode() {
        if (top().group.node == null) {
            throw new IllegalStateException("useNode without a node");
        }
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
        // Runs at once on the innermost node; Compose records the update and runs it later through
        // the Applier.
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
            value = Composer.Empty;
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

    @Override
    public boolean changed(Object value) {
        Object old = nextSlot();
        top().pendingRead = false;
        if (old == Composer.Empty || !Objects.equals(old, value)) {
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
}
