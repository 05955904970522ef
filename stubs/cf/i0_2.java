// Stand-in for the Stripe Flutter plug-in's SDK module under its short name (Stripe SDK, not served): only what the app's calls use.
package cf;

/** The plug-in module: v sends an event to the Dart side (nowhere here); y is the answer awaited from it. */
public class i0_2 {
    public final Answer y = new Answer();

    public void v(String eventName, java.util.Map params) {
    }

    /** The awaited answer: t gives it (a cancelled status here, since no Dart side answers). */
    public static final class Answer {
        public Object t(Object completion) {
            java.util.Map<String, Object> values = new java.util.HashMap<>();
            values.put("status", "canceled");
            return new ba.g_2(values);
        }
    }
}
