package app.captions;

/**
 * Style entry of the editor V2 text menu (ic_action_style, action_style); shown only when the
 * editor config turns the toggle action on. Enabled while a caption effect is selected.
 */
public final class ToggleActionItem extends ActionItem {

    public boolean selected;

    public ToggleActionItem(int titleRes, int descRes, int variant, boolean enabled) {
        super(titleRes, descRes, variant, enabled);
    }

    @Override
    public final boolean isEnabled() {
        return this.selected;
    }
}
