// Stand-in for the Stripe Android SDK (not part of this build): a failed instant-debits collection.
package Ph;

public final class i_2 {
    public final Throwable a;

    public i_2(Throwable error) {
        this.a = error;
    }
}
