// Stand-in for the Flutter engine (host program), not the real engine.
package jk;

import java.util.HashMap;
import java.util.Map;

/** The key event responder that keeps the keys now pressed: b maps each physical key to its logical key. */
public class C_2 implements D_2 {
    public final Map<Long, Long> b = new HashMap<>();
}
