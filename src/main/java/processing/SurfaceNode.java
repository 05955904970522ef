package processing;

/** A processing node: attach hands it a surface to send its frames to. */
public interface SurfaceNode {
    void attach(SurfaceOutput output);
}
