package transform;

/** How a taken picture is turned: degrees of rotation and whether it is mirrored. */
public final class PhotoTransform {
    public final int rotationDegrees;
    public final boolean mirrored;

    public PhotoTransform(int rotationDegrees, boolean mirrored) {
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
    }
}
