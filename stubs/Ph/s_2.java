// Stand-in for the Stripe Android SDK (not part of this build): the public result of collecting a US bank account
// (cancelled p_2, completed q_2, failed r_2).
package Ph;

public abstract class s_2 {
}
