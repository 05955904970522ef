// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

import java.util.List;

/**
 * A capture request: the screen's activity (a), its root views (b), the capture size (f) and the
 * screen name (h, null for the activity's class name); a copies it with other roots or size (a
 * null leaves that part as it was).
 */
public class t_2 {
    public final android.app.Activity a;
    public final List b;
    public final M_2 f;
    public final String h;

    public t_2(android.app.Activity activity, List roots, M_2 size, String screenName) {
        this.a = activity;
        this.b = roots;
        this.f = size;
        this.h = screenName;
    }

    public static t_2 a(t_2 request, List roots, M_2 size, Object unused, int mask) {
        return new t_2(request.a, roots != null ? roots : request.b, size != null ? size : request.f, request.h);
    }
}
