// Stand-in for Compose's ColumnScope: the receiver a column's content gets.
package W;

public interface u_2 {
    u_2 INSTANCE = new u_2() {
    };
}
