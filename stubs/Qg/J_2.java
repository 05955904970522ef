// Stand-in for the Stripe Android SDK (not part of this build): a result type handed to an activity-result listener (type only).
package Qg;

public final class J_2 {
}
