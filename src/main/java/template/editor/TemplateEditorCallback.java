package template.editor;

/**
 * Host of the template screens (the parent fragment or the activity), looked up when the template
 * preview or the template editor attaches. The creation activity plays it; callers cast to it.
 */
public interface TemplateEditorCallback {
}
