// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** An event: its name (d) and parameters (b, may be null). */
public class t_2 {
    public String d;
    public java.util.Map b;
}
