// Stand-in for the Stripe Android SDK (not part of this build): the Link screen's result (type only).
package Sg;

public final class o_2 {
}
