package flutter.camerax;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The camera plug-in's fallback-strategy API: what its channel handlers reach through it is the
 * plug-in's registrar, read as registrar, as the codec provider and as the main-thread
 * dispatcher.
 */
public class FallbackStrategyApi {
    public final Registrar registrar;
    public final Registrar codecProvider;
    public final Registrar dispatcher;

    public FallbackStrategyApi(Registrar registrar) {
        this.registrar = registrar;
        this.codecProvider = registrar;
        this.dispatcher = registrar;
    }

    /** The plug-in's registrar: its instance manager, its channels' codec and its main thread. */
    public static class Registrar {
        public final InstanceManager instanceManager;
        private final Object codec;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public Registrar(InstanceManager instanceManager, Object codec) {
            this.instanceManager = instanceManager;
            this.codec = codec;
        }

        /** The codec of the plug-in's channels, as the caller's codec type. */
        @SuppressWarnings("unchecked")
        public <T> T getCodec() {
            return (T) codec;
        }

        /** Runs the task on the main thread. */
        public void dispatch(Runnable task) {
            mainHandler.post(task);
        }
    }

    /** The instances that the Dart side made, by their identifier. */
    public static class InstanceManager {
        public final HashMap<Long, Object> instances = new HashMap<>();

        public void addDartCreatedInstance(long identifier, Object instance) {
            synchronized (instances) {
                instances.put(identifier, instance);
            }
        }
    }
}
