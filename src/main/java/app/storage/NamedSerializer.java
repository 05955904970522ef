package app.storage;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a value as the int that toInt gives for it and reads it back through fromInt (for an
 * enum: its position and the constant at that position). The descriptor carries the given name.
 */
public final class NamedSerializer implements KSerializer<Object> {
    public final Function1 toInt;
    public final Function1 fromInt;
    private final SerialDescriptor descriptor;

    public NamedSerializer(String name, Function1 toInt, Function1 fromInt) {
        this.toInt = toInt;
        this.fromInt = fromInt;
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(name, PrimitiveKind.INT.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeInt(((Number) toInt.invoke(value)).intValue());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return fromInt.invoke(decoder.decodeInt());
    }
}
