// Stand-in for a settings holder of the UXCam SDK (not in this tree): the session settings, built
// once on first use.
package session;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Settings {
    public static final Lazy<Settings> lazyInstance = LazyKt.lazy(Settings::new);

    private Settings() {
    }
}
