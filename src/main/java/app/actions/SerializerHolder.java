package app.actions;

import serialization.Serializer;

// Exposes the generated serializer instance.
public final class SerializerHolder {
    /**
     * Returns the shared SizeCalculator instance rather than creating one.
     */
    public final Serializer serializer() {
        return SizeCalculator.INSTANCE;
    }
}
