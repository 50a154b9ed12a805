/*
 * Stand-in for Compose UI (no real Compose on the class path): the part of a modifier element or
 * a measure policy that the view renderer reads. See compose.Node for the whole contract.
 */
package compose;

public interface NodeProp {
    /** Called by the renderer each time it shows the node: write into the node's modifier fields. */
    void applyTo(Node node);
}
