package app.volume;

/** The type under which Java code holds the volume dialog's Kotlin companion object. */
public interface VolumeDialogCompanion {
}
