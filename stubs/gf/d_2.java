// Stand-in for the Stripe React Native bridge (not part of this build): the error codes a call is rejected with.
package gf;

public enum d_2 {
    Canceled,
    Failed
}
