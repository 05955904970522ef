// Stand-in for an internal class of Google's data-transport runtime (not in this build): the
// uploader of stored events and what it works with (the event store as a and i; b and c as its
// other callers read them).
package Ce;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object i;
}
