// Stand-in for the Stripe Android SDK (not part of this build): a financial-connections flow result.
package Yh;

public abstract class r_2 {
}
