// Stand-in for the Stripe card-scan SDK (not part of this build): the listener told of a card
// scan's result. No scan runs in this build, so it is never told anything.
package scan;

public interface ScanResultListener {
}
