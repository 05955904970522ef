package modules;

/** The default module of a provider chain (one shared instance). */
public final class DefaultModule {
    public static final DefaultModule INSTANCE = new DefaultModule();

    private DefaultModule() {
    }
}
