package helpers;

import app.core4.TaggedHolder;
import app.effect.internal.PaymentResults;

/**
 * The answer for a canceled bank-account collection, beside the toString, debug and composition steps of
 * hashing.HashUtils.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String end) {
        return hashing.HashUtils.appendBoolean(sb, value, end);
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int nodeHash, Object setter) {
        hashing.HashUtils.applyCompositeKeyHash(hash, composer, nodeHash, setter);
    }

    public static void log(boolean value, String prefix, String name, String tag) {
        hashing.HashUtils.log(value, prefix, name, tag);
    }

    /** Answers the promise with the failure result for the status, carrying the message. */
    public static void reject(Object status, String message, TaggedHolder promise) {
        promise.postMessage(PaymentResults.failedResult(status.toString(), new Exception(message)));
    }
}
