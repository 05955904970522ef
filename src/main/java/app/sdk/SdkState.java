package app.sdk;

import com.facebook.FacebookSdk;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app-events SDK (com.facebook.FacebookSdk) under its short name: the one instance, and the
 * SDK's own flag that turns true once it is initialized (the SDK keeps it private, so it is
 * looked up by name).
 */
public final class SdkState {
    public static final SdkState INSTANCE = new SdkState();
    public static final AtomicBoolean initialized = sdkInitialized();

    private SdkState() {
    }

    private static AtomicBoolean sdkInitialized() {
        try {
            Field field = FacebookSdk.class.getDeclaredField("sdkInitialized");
            field.setAccessible(true);
            return (AtomicBoolean) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
