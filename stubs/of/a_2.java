// Stand-in for an internal type of the Stripe Android SDK (not served): card account ranges.
package of;

/** The key a card number's account ranges are kept under (its bin). */
public interface a_2 {
}
