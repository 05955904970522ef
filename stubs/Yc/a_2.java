// Stand-in for the Stripe Android SDK (not part of this build): a listener that receives a result and ignores it (type only).
package Yc;

public final class a_2 {
}
