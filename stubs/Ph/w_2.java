// Stand-in for the Stripe Android SDK (not part of this build): the internal result of collecting a bank account
// (cancelled t_2, completed u_2, failed v_2).
package Ph;

public abstract class w_2 {
}
