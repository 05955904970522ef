// Stand-in for a holder of the UXCam SDK (not in this tree): the reflective handle of the Compose
// tracker's gesture lookup, resolved once on first use.
package tracking;

import El.q_2;
import screenaction.compose.ComposeProbe;

public final class GestureMethodHolder {
    public static final q_2 lazyMethod = new q_2(ComposeProbe.GESTURE_METHOD);

    private GestureMethodHolder() {
    }
}
