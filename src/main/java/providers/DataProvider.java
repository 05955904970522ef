package providers;

/** A data source; registered under several names ("mediaDataProvider", "recommendedSoundsMusicTrackProvider") (app.di3.DefinitionFactory 13, 14). */
public interface DataProvider {
}
