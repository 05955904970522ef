// Stand-in for an internal class of the ML Kit SDK's model download (not in this tree), with only what
// app.core2.DispatchTask uses.
package app.core2;

/** The callback of a progress future: a, b and c are handed to the tracker (e) with the progress; a(Throwable) hears a failure. */
public abstract class P8_2 {
    public Object a;
    public Object b;
    public Object c;
    public Q8_2 e;

    public abstract void a(Throwable failure);
}
