// Stand-in for an internal type of the Stripe Android SDK (not served): only what the app's calls use.
package of;

/** A holder whose b is what its user keeps there (the account ranges by key, or a channel's source). */
public class n_2 {
    public Object b;
}
