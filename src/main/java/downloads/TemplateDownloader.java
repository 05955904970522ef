package downloads;

/** Downloads a template for the template details view model (app.di3.DefinitionFactory 24). */
public interface TemplateDownloader {
}
