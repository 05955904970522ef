/*
 * Wraps the preferences DataStore's own PreferencesSerializer singleton with a default chosen by
 * the caller. Reads and writes are passed to that singleton along with the caller's continuation.
 * An IOException caught from either call is thrown on without being declared.
 */
package serial;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Reads and writes preferences in the store's protocol-buffer file; an empty file gives defaultValue. */
public final class ProtoSerializer implements Serializer<Preferences> {
    /**
     * Returned by getDefaultValue; DataStore uses it when there is no stored data to read.
     */
    private final Preferences defaultValue;

    public ProtoSerializer(Preferences defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Preferences getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super Preferences> continuation) {
        try {
            // The Object result is either the parsed Preferences or the coroutine suspension
            // marker, so it is returned unchanged.
            return PreferencesSerializer.INSTANCE.readFrom(input, continuation);
        } catch (java.io.IOException e) {
            // Passed on unchanged, as the Kotlin caller expects.
            throw Jl.Interop.sneakyThrow(e);
        }
    }

    @Override
    public Object writeTo(Preferences value, OutputStream output, Continuation<? super Unit> continuation) {
        try {
            // For writing, the Object result is likewise either Unit or the suspension marker.
            return PreferencesSerializer.INSTANCE.writeTo(value, output, continuation);
        } catch (java.io.IOException e) {
            throw Jl.Interop.sneakyThrow(e);
        }
    }
}
