/*
 * Base for the icon-and-label pairs; with no equals override, instances compare by identity.
 */
package app.camera3;

public abstract class ResourcePair {
    public final int iconRes;
    public final int labelRes;

    public ResourcePair(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
