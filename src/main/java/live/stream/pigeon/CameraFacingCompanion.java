/*
 * Empty type whose instance is held in CameraFacing.Companion; it declares no members.
 */
package live.stream.pigeon;

public final class CameraFacingCompanion {}
