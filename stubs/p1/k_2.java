/* Stand-in for Compose UI's LayoutDirection (shrunk p1.k_2). */
package p1;

public enum k_2 {
    Ltr,
    Rtl
}
