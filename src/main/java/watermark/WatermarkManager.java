package watermark;

/** The editor's watermark (app.di3.DefinitionFactory 14). */
public interface WatermarkManager {
}
