/*
 * Turns the integer codes and the byte blob stored for a work spec back into enum values and
 * content URI triggers. Each enum code is read as the constant's ordinal. A code outside the
 * ordinal range throws rather than falling back to a default.
 */
package converters;

import android.net.Uri;

import androidx.work.Constraints;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

import work.core.BackoffPolicy;
import work.core.NetworkType;
import work.core.WorkState;

/** Reads the stored codes of a work spec row back into their values. */
public final class PatFetchContinuation {
    private PatFetchContinuation() {
    }

    public static WorkState toState(int code) {
        // With an enum of three constants, for example, codes 0 to 2 map by ordinal, while 3 or -1
        // throw.
        if (code < 0 || code >= WorkState.values().length) {
            throw new IllegalArgumentException("Could not convert " + code + " to State");
        }
        return WorkState.values()[code];
    }

    public static BackoffPolicy toBackoffPolicy(int code) {
        if (code < 0 || code >= BackoffPolicy.values().length) {
            throw new IllegalArgumentException("Could not convert " + code + " to BackoffPolicy");
        }
        return BackoffPolicy.values()[code];
    }

    public static NetworkType toNetworkType(int code) {
        if (code < 0 || code >= NetworkType.values().length) {
            throw new IllegalArgumentException("Could not convert " + code + " to NetworkType");
        }
        return NetworkType.values()[code];
    }

    /** The content URI triggers stored as a count, then each URI and its descendants flag. */
    public static LinkedHashSet toTriggers(byte[] bytes) {
        LinkedHashSet triggers = new LinkedHashSet();
        // A null or empty blob gives an empty set, so no stream header is read from it.
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                // The URI is read before its descendants flag, matching the stored order, and the
                // LinkedHashSet keeps the triggers in that order.
                Uri uri = Uri.parse(in.readUTF());
                triggers.add(new Constraints.ContentUriTrigger(uri, in.readBoolean()));
            }
        } catch (IOException e) {
            // A truncated or corrupt blob returns the triggers read so far instead of throwing.
            e.printStackTrace();
        }
        return triggers;
    }
}
