/*
 * Stand-in for Compose UI's LayoutNode as a modifier node reaches it: DelegatableNode (a node
 * attached to a layout node) and requireLayoutNode(), giving that layout node's view configuration.
 */
package androidx.compose.ui.node

import androidx.compose.ui.platform.ViewConfiguration

class LayoutNode(val viewConfiguration: ViewConfiguration)

interface DelegatableNode {
    val layoutNode: LayoutNode
}

/**
 * Compose's throws when the node is unattached; this never does.
 */
fun DelegatableNode.requireLayoutNode(): LayoutNode = layoutNode
