package app.audio;

/** The type under which Java code holds the music browser sheet's Kotlin companion object. */
public interface GarneRexCompanion {
}
