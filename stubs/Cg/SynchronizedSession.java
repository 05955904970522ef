// Stand-in for a Stripe financial-connections model (Stripe SDK, not served), not the real SDK.
package Cg;

/** A synchronized bank-connection session: its manifest (a) and the texts of its screens (b, or null). */
public final class SynchronizedSession {
    public final m1_2 a;
    public final SessionTexts b;

    public SynchronizedSession(m1_2 manifest, SessionTexts text) {
        this.a = manifest;
        this.b = text;
    }
}
