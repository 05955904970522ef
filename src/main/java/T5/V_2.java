package T5;

import java.util.List;

/**
 * The camera screen's view model as its background task reads it: k its effect player, W0 the
 * current effect, S0 the background mode; i takes a screen event, s turns a background script
 * into player commands, P gives the script for a plain colour background (none in this build).
 */
public class V_2 extends y6.g_2 {
    public final Player k = new Player();
    public final Value W0 = new Value();
    public final Value S0 = new Value();

    public void i(Object event) {
    }

    public Object s(Object script) {
        return script;
    }

    public static Object P(float red, float green, float blue, float alpha) {
        return null;
    }

    /** A value read with d (null until set). */
    public static final class Value {
        public Object value;

        public Object d() {
            return value;
        }
    }

    /** The effect player: k is the context its work runs on, q sends it commands. */
    public static final class Player {
        public final kotlin.coroutines.CoroutineContext k = kotlinx.coroutines.Dispatchers.getDefault();

        public void q(List commands) {
        }
    }
}
