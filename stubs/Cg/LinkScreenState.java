// Stand-in for the Stripe Android SDK (not served): payment-sheet UI, with
// only what the app's calls use; the Stripe UI is not part of this build.
package Cg;

/** The state of a Link screen: a is its image (ParcelCreator kind 27 reads it). */
public final class LinkScreenState {
    public final Image a;

    public LinkScreenState(Image a) {
        this.a = a;
    }
}
