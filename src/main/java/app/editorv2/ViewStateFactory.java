package app.editorv2;

import app.captions.EditorTool;
import app.media2.ColorItemValue;
import java.util.ArrayList;
import java.util.List;

/**
 * Tool bar entries of the editor V2 screen.
 */
public final class ViewStateFactory {

    private ViewStateFactory() {
    }

    /**
     * One entry per tool, in the given order, as the tool bar (EffectListAdapter) shows it: the tool
     * with whether it is the active one (no tool is active when active is null).
     */
    public static List<ColorItemValue> createItems(List<?> tools, EditorTool active) {
        List<ColorItemValue> items = new ArrayList<>(tools.size());
        for (Object tool : tools) {
            items.add(new ColorItemValue(tool, tool == active));
        }
        return items;
    }
}
