package helpers;

/** Makes thumbnails for the media picker and the editor (app.di3.DefinitionFactory 13, 14). */
public interface ThumbnailHelper {
}
