/*
 * Encoders are picked by the kind fixed at construction. Callers normally use the two shared
 * instances rather than new ones, since a kind is only meaningful as 0 or anything else.
 */
package app.effect.internal;

import ed.EncodingException;
import ed.ObjectEncoder;
import ed.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * kind 0 writes an entry's key and value under CaptionsStatus.KEY and CaptionsStatus.VALUE; any
 * other kind always throws EncodingException naming the value's class.
 */
public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder ENTRY_ENCODER = new MapEntryEncoder(0);
    public static final MapEntryEncoder FAILING_ENCODER = new MapEntryEncoder(1);
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        switch (this.kind) {
            case 0:
                // A value that is not a Map.Entry throws ClassCastException here. The key is
                // written before the value.
                Map.Entry entry = (Map.Entry) o;
                ObjectEncoderContext adapterContext = (ObjectEncoderContext) o1;
                adapterContext.a(CaptionsStatus.KEY, entry.getKey());
                adapterContext.a(CaptionsStatus.VALUE, entry.getValue());
                return;
            default:
                ObjectEncoderContext adapterContext2 = (ObjectEncoderContext) o1;
                // A null object throws NullPointerException at getClass, before the
                // EncodingException can be built.
                throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
        }
    }
}
