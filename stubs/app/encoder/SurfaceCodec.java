// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// The encoder input that takes frames through a surface.
package app.encoder;

public class SurfaceCodec {
}
