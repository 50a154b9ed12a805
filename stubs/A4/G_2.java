// Stand-in for Okio's Sink (shrunk name A4.G_2); the stand-in HTTP stack sends no request bodies.
package A4;

public interface G_2 {
}
