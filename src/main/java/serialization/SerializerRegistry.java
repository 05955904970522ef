package serialization;

/** The serializers a store can use; DEFAULT_SERIALIZER writes the preferences map. */
public final class SerializerRegistry {
    public static final SerializerRegistry DEFAULT_SERIALIZER = new SerializerRegistry();

    private SerializerRegistry() {
    }
}
