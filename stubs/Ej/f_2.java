// Stand-in for the session-recording SDK's screen capture under its short names (the SDK is not served): only what the app's calls use; it captures nothing.
package Ej;

import java.util.List;

/** A captured screen: its image (a), previews (d) and release hook (f); a copies it with other previews or hook. */
public final class f_2 {
    public final Object a;
    public final List d;
    public final Object f;

    public f_2(Object image, List previews, Object onRelease) {
        this.a = image;
        this.d = previews;
        this.f = onRelease;
    }

    public static f_2 a(f_2 capture, List previews, Object onRelease, int mask) {
        return new f_2(capture.a, previews != null ? previews : capture.d, onRelease != null ? onRelease : capture.f);
    }
}
