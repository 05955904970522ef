// Stand-in for an internal class of Google's data-transport runtime (not in this build): the event
// store's settings; b is how many events one load may return.
package wa;

public class a_2 {
    public int b;
}
