// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package mb;

import android.content.Context;

import app.consent.M_2;
import app.consent.EngagementTracker;

/**
 * The measurement service and its components: config (d), logger (f), worker (g), engagement
 * tracker (h), utilities (i), screen service (l) and exposure timer (n); j0 whether measurement is
 * enabled (null: not set). The static checks d, e, f and g fail on a component that was not created.
 * Its components see the same service as app.consent.EditorViewModel2 (connection() and the rest).
 */
public final class d0_2 extends app.consent.EditorViewModel2 {
    public final Context a;
    public final Config d = new Config();
    public final M_2 f = new M_2();
    public final c0_2 g = new c0_2();
    public final EngagementTracker h = new EngagementTracker(this);
    public final x1_2 i = new x1_2();
    public final O0_2 l = new O0_2(this);
    public final u_2 n = new u_2(this);
    public Boolean j0;

    public d0_2(Context context) {
        this.a = context;
    }

    public static void d(Object component) {
        g(component);
    }

    public static void e(Object component) {
        g(component);
    }

    public static void f(Object component) {
        g(component);
    }

    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * The measurement settings: Q1 tells whether screens are reported automatically (always here).
     */
    public static final class Config {
        public boolean Q1() {
            return true;
        }
    }
}
