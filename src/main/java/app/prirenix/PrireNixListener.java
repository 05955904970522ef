package app.prirenix;

/**
 * Hears the AI clipping actions of the editor overlay; owner is the editor screen it reports to.
 */
public class PrireNixListener {
    public final Object owner;

    public PrireNixListener(Object owner) {
        this.owner = owner;
    }
}
