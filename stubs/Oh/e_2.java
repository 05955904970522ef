// Stand-in for the Stripe Android SDK (not part of this build): a step that receives a payment result.
package Oh;

public interface e_2 {
    void a(Object result);
}
