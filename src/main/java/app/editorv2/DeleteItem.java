package app.editorv2;

import app.R;
import app.captions.ActionItem;

/**
 * Delete entry of the editor V2 music and voice menus; the view model deletes the selected effect.
 */
public final class DeleteItem extends ActionItem {
    public DeleteItem() {
        // Icon ic_action_delete and the delete colour, as in the other V2 delete entries; the
        // title is the V1 music menu's delete text.
        super(true, R.drawable.ic_action_delete, R.string.action_delete, R.color.action_icon_destructive, 0);
    }
}
