// Stand-in for a payment SDK type (Stripe), not the real SDK.
package page;

/** Turns UI states into pages built from its source. */
public final class PageMapper {
    public final Object source;

    public PageMapper(Object source) {
        this.source = source;
    }
}
