package app.sdk;

/** The app-events SDK (com.facebook.FacebookSdk) under its short name: the one instance. */
public final class SdkState {
    public static final SdkState INSTANCE = new SdkState();

    private SdkState() {
    }
}
