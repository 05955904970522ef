package storage;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Makes a data store that keeps its data in the produced file. */
public final class StoreFactory {
    private StoreFactory() {
    }

    public static <T> DataStore<T> create(Serializer<T> serializer, Function0<File> produceFile) {
        return DataStoreFactory.INSTANCE.create(serializer, produceFile);
    }
}
