// Stand-in for the Stripe Android SDK (not part of this build): a bridge result type handed to a result callback (type only).
package Xh;

public final class r1_2 {
}
