// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

/** a: the current value of a measurement flag. */
public interface t_2 {
    Object a();
}
