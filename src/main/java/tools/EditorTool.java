package tools;

public class EditorTool {
}
