// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the UI type of a challenge
// screen. No challenge runs in this build, so there is none.
package Hi;

public enum m {
}
