package ia;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * A step of data classes' hashCode ((hash + a field's hash) * factor) and two composition helpers.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Records the composite key hash in the composition and applies it to the node through the
     * setter (a function of node and hash).
     */
    public static void applyKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), (Function2) setter);
    }

    /** (hash + the value's hash) * factor. */
    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** A new interaction source, remembered in the composition. */
    public static Object createStateAction(Composer composer) {
        Object source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
