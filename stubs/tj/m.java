// Stand-in for an internal class of the UXCam SDK (not served), not the real SDK.
package tj;

/**
 * The app start timer, one a process (e.h()): whether the next measured start is cold (a, true
 * until the first start is reported), the start time in ms (b, 0 until an activity is created or
 * started), the measurement (c) and whether a start is still to be measured (d).
 */
public final class m {
    public static final Companion e = new Companion();

    public boolean a = true;
    public long b;
    public final k_2 c = new k_2();
    public boolean d = true;

    public static final class Companion {
        private m instance;

        public synchronized m h() {
            if (instance == null) {
                instance = new m();
            }
            return instance;
        }
    }
}
