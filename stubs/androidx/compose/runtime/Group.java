/*
 * Stand-in for Compose runtime's slot table (part of the composer stand-in): one group of the
 * composition with its remembered slots, child groups, node and restart scope.
 */
package androidx.compose.runtime;

import java.util.ArrayList;

final class Group {
    final int key;
    final boolean isNode;
    Group parent;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<Group> children = new ArrayList<>();
    compose.Node node;
    RecomposeScopeImpl scope;
    PersistentCompositionLocalMap locals;
    int hash;
    boolean disposed;

    Group(int key, boolean isNode) {
        this.key = key;
        this.isNode = isNode;
    }

    /** Nodes directly below this group (not below another node), in order. */
    void collectNodes(ArrayList<compose.Node> out) {
        for (Group child : children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                child.collectNodes(out);
            }
        }
    }
}
