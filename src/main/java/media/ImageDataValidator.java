package media;

/** Checks image data; requested as "imageDataValidator" (app.di3.DefinitionFactory 16). */
public interface ImageDataValidator {
}
