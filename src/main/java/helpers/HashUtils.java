package helpers;

import android.util.Log;

import androidx.compose.runtime.Composer;

import app.core4.TaggedHolder;
import app.effect.internal.PaymentResults;

import kotlin.jvm.functions.Function2;

/**
 * A toString step, a debug message, a composition helper and the answer for a canceled bank-account collection.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Records the composite key hash in the composition and applies it to the node through the
     * setter (a function of node and hash).
     */
    public static void applyCompositeKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), (Function2) setter);
    }

    public static void log(boolean value, String prefix, String name, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Answers the promise with the failure result for the status, carrying the message. */
    public static void reject(Object status, String message, TaggedHolder promise) {
        promise.postMessage(PaymentResults.failedResult(status.toString(), new Exception(message)));
    }
}
