package app.core3;

/**
 * The companion object of CameraMode (it declares no members of its own).
 */
public final class RecordingTypeCompanion {
}
