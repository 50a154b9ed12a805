// Stand-in for ML Kit's component dependency key (here: the key of the default scanner options).
package vision;

public final class Dependency {

    public Dependency(String name) {
    }
}
