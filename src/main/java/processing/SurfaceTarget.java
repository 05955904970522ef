package processing;

/** Which output a processing node feeds (target 2 is video capture). */
public class SurfaceTarget {
    public final int target;

    public SurfaceTarget(int target) {
        this.target = target;
    }
}
