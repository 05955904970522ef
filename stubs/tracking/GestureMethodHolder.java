// Stand-in for a holder of the UXCam SDK (not in this tree): the reflective handle of the Compose
// tracker's gesture lookup, resolved once on first use.
package tracking;

import El.DelegatingLazy;
import screenaction.compose.ComposeProbe;

public final class GestureMethodHolder {
    public static final DelegatingLazy lazyMethod = new DelegatingLazy(ComposeProbe.GESTURE_METHOD);

    private GestureMethodHolder() {
    }
}
