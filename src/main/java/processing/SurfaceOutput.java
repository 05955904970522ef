package processing;

/** A surface a processing node gives its frames to. */
public interface SurfaceOutput {
}
