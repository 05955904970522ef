// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Th;

/** How starting a 3-D Secure 2 flow ended: e_2 goes on to a challenge, f_2 and d_2 finish it. */
public abstract class g_2 {
}
