package extractors;

/** Reads a media duration; registered twice, as "audioDurationExtractor" and "videoDurationExtractor" (app.di3.DefinitionFactory 13). */
public interface DurationExtractor {
}
