package app.session4;

/**
 * Whether the gesture and task hosts may upload; the components build it switched off.
 */
public final class UploadPolicy {
    public final boolean enabled;

    public UploadPolicy(boolean enabled) {
        this.enabled = enabled;
    }
}
