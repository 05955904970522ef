package analytics;

/** The analytics logger the media picker view model is given (app.di3.DefinitionFactory 13). */
public interface AnalyticsLogger {
}
