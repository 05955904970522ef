// Stand-in for the Stripe React Native bridge (not part of this build): a handler that receives a collect-bank-account result.
package cf;

public interface n_2 {
    void a(Object result);
}
