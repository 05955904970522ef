package storage;

/** Makes a store's file access: the serializer of its contents and where its file comes from. */
public final class DataStoreFactory {
    public final Object serializer;
    public final Object fileProducer;

    public DataStoreFactory(Object serializer, Object fileProducer) {
        this.serializer = serializer;
        this.fileProducer = fileProducer;
    }
}
