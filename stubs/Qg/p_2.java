// Stand-in for the Stripe Android SDK's Google Pay launcher result (the Stripe SDK is not part of
// this build): n_2 completed, m canceled, o_2 failed.
package Qg;

public abstract class p_2 {
}
