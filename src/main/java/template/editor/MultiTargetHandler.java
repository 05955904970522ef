package template.editor;

public class MultiTargetHandler {
}
