/*
 * Lists the editor's tools in the order they are offered, each with an icon, a name string, an
 * optional highlighted icon, an optional integer value and a flag saying whether it appears on the
 * actions panel. The last constructor argument is a bit mask, read once at construction into that
 * flag and into whether the highlighted icon is kept. ToolFilter walks the constants in
 * declaration order.
 */
package app.captions;

import com.fenriro.sdk.veui.R;
import app.core2.CardBrandKt;
import kotlin.enums.EnumEntries;

public enum EditorTool {
    /**
     * EDIT has mask 12: 12 & 4 is 4, so it is shown, and 12 & 8 is 8, so its highlighted icon,
     * already null, stays null.
     */
    EDIT(R.drawable.ic_editor_tool_edit, R.string.tool_name_edit, null, null, 12),
    MUSIC(R.drawable.ic_editor_tool_audio, R.string.tool_name_music, Integer.valueOf(R.drawable.ic_editor_tool_audio_enabled), 2011, 4),
    TEXT(R.drawable.ic_editor_tool_text, R.string.tool_name_text, Integer.valueOf(R.drawable.ic_editor_tool_text_enabled), 2009, 4),
    STICKERS(R.drawable.ic_editor_tool_stickers, R.string.tool_name_stickers, null, 2008, 12),
    COLORS(R.drawable.ic_editor_tool_filters, R.string.tool_name_color, null, 1000, 12),
    VISUAL(R.drawable.ic_editor_tool_visual, R.string.tool_name_visual, null, 2001, 12),
    MASKS(R.drawable.ic_editor_tool_masks, R.string.tool_name_masks, null, 1001, 12),
    PIXELATION(R.drawable.ic_editor_tool_pixelation, R.string.tool_name_pixelation, Integer.valueOf(R.drawable.ic_editor_tool_pixelation_enabled), 2010, 4),
    DRAW(R.drawable.ic_editor_tool_draw, R.string.tool_draw, null, 2012, 12),
    /**
     * Mask 8 leaves bit 4 clear, so LOWER_THIRD and TRANSITIONS are never shown on the actions
     * panel and ToolFilter always drops them.
     */
    LOWER_THIRD(R.drawable.ic_lowerthird, R.string.tool_name_lowerthird, null, 2013, 8),
    TRANSITIONS(R.drawable.ic_editor_tool_transitions, R.string.tool_name_transitions, null, 2007, 8);

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(EditorTool.values());
    public static final ToolFilter Companion = new ToolFilter();
    private final int iconRes;
    private final int stringRes;
    private final boolean showOnActions;
    /**
     * Null unless the constant passes an icon and its mask lacks bit 8; only MUSIC, TEXT and
     * PIXELATION keep one.
     */
    private final Integer highlightedIconRes;
    private final Integer value;

    // Bit 4 of mask shows the tool on the actions panel, bit 8 drops the highlighted icon.
    EditorTool(int iconRes, int stringRes, Integer num, Integer value, int mask) {
        boolean show = (mask & 4) != 0;
        Integer num2 = (mask & 8) != 0 ? null : num;
        this.iconRes = iconRes;
        this.stringRes = stringRes;
        this.showOnActions = show;
        this.highlightedIconRes = num2;
        this.value = value;
    }

    public final Integer getHighlightedIconRes() {
        return this.highlightedIconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final boolean getShowOnActions() {
        return this.showOnActions;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final Integer getValue() {
        return this.value;
    }
}
