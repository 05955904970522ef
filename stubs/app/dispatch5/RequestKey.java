// Stand-in for a CameraX internal (private in androidx.camera) as the project code reads it.
// Identifies one pending surface update request.
package app.dispatch5;

public final class RequestKey {
}
