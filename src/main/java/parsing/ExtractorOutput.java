package parsing;

/** Receives the tracks an extractor finds (handed to a section reader on init). */
public interface ExtractorOutput {
}
