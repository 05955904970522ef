/*
 * Stateless configuration value whose equality, hash and string form are constant, so every
 * instance is interchangeable.
 */
package gallery.resource;

// Camera source is never supported, so all instances are equal.
public final class GalleryConfig {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash equal for every instance, which keeps hashCode consistent with equals.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "GalleryConfig(supportsCameraSource=false)";
    }
}
