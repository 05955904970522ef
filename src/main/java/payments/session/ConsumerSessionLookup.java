/*
 * Turns a looked-up consumer into a CachedConsumerSession and reads a cached session back from
 * saved state under the key ConsumerSession.
 */
package payments.session;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import consumer.ApiResult;
import consumer.ApiStatus;
import consumer.CancelledEvent;
import consumer.SkippedEvent;

public final class ConsumerSessionLookup {
    public final SavedStateHandle savedStateHandle;

    public ConsumerSessionLookup(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
    }

    public static CachedConsumerSession createCached(String publishableKey, CancelledEvent categoryEmpty) {
        String email = categoryEmpty.email;
        String phone = com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2.a(categoryEmpty);
        String clientSecret = categoryEmpty.clientSecret;
        boolean isVerified;

        // isVerified becomes true as soon as one entry has status Verified or result SignUp; an
        // empty collection skips the loop. Example: a second entry with status Verified sets it
        // and the loop stops there.
        Iterable verifications = (Iterable) categoryEmpty.verifications;
        if (verifications instanceof Collection && ((Collection) verifications).isEmpty())
            isVerified = false;
        else {
            isVerified = false;

            for (SkippedEvent event : (Iterable<SkippedEvent>) verifications) {
                if (event.status == ApiStatus.Verified || event.result == ApiResult.SignUp) {
                    isVerified = true;
                    break;
                }
            }
        }

        return new CachedConsumerSession(email, phone, clientSecret, publishableKey, isVerified);
    }

    public final CachedConsumerSession getConsumerSession() {
        // Returns null when nothing is stored; a value of another type fails the cast.
        return (CachedConsumerSession) this.savedStateHandle.get("ConsumerSession");
    }
}
