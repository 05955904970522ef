package exporting;

/** Tells of export progress and results (app.di3.DefinitionFactory 27). */
public interface ExportNotifier {
}
