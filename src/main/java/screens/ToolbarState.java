package screens;

import label.ButtonLabelResolver;

/**
 * What the editor's toolbar shows: a back button (showBack) or else the animated icon, whose
 * visibility iconVisible gives; and the title, or none.
 */
public final class ToolbarState {
    public final boolean showBack;
    public final ButtonLabelResolver title;
    public final boolean iconVisible;

    public ToolbarState(boolean showBack, ButtonLabelResolver title, boolean iconVisible) {
        this.showBack = showBack;
        this.title = title;
        this.iconVisible = iconVisible;
    }
}
