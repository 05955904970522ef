package app.editorv2;

import app.captions.EditorTool;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * Tool bar entries of the editor V2 screen.
 */
public final class ViewStateFactory {

    private ViewStateFactory() {
    }

    /**
     * One entry per tool, in the given order, each paired with whether it is the active tool (no
     * tool is active when active is null).
     */
    public static List<Pair<EditorTool, Boolean>> createItems(List<?> tools, EditorTool active) {
        List<Pair<EditorTool, Boolean>> items = new ArrayList<>(tools.size());
        for (Object tool : tools) {
            items.add(new Pair<>((EditorTool) tool, tool == active));
        }
        return items;
    }
}
