// Stand-in for the Stripe Flutter plug-in's React-Native-style bridge under its short names (Stripe SDK, not served): only what the app's calls use.
package da;

/**
 * Looks up the event dispatcher of a bridge context: c is the dispatcher found (none in the
 * stand-in, so events are built and not sent), b the object it hands events on to.
 */
public class c_2 {
    public Object b;
    public Object c;

    public c_2(Object context) {
        this.b = context;
    }
}
