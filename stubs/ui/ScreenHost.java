// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The host of a screen: what closes it.
package ui;

public class ScreenHost {
    public final Closer closer;

    public ScreenHost(Closer closer) {
        this.closer = closer;
    }

    public interface Closer {
        void close();
    }
}
