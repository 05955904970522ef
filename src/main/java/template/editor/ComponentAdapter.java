package template.editor;

public class ComponentAdapter {
}
