// Stand-in for the Stripe React Native bridge (not part of this build): the error codes a Google Pay call is rejected with.
package gf;

public enum e_2 {
    Canceled,
    Failed
}
