// Stand-in for a CameraX internal (private in androidx.camera) as the project code reads it.
// The surface update state of a bound use case.
package app.camerasurface;

public class CameraUseCaseBinding extends SurfaceUpdateState {
}
