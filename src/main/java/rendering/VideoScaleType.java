package rendering;

/** How the editor scales the video; requested as "editorVideoScaleType" (app.di3.DefinitionFactory 14). */
public interface VideoScaleType {
}
