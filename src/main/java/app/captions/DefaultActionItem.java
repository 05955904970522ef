/*
 * Always-enabled variant-3 item; the drawable id becomes titleRes and so is what getId returns.
 */
package app.captions;

import com.fenriro.sdk.veui.R;

public final class DefaultActionItem extends ActionItem {
    public DefaultActionItem() {
        super(R.drawable.bnb_ic_sticker_add, R.string.bnb_dialog_sticker_manage, R.color.bnb_white);
    }
}
