/*
 * Action bound to one MediaViewHolder that, when run, shows or hides that holder's selection radio
 * button and then returns El.C_2.a.
 */
package app.gallery.ui;

import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;

public final class RadioVisibilityAction implements Tl.a_2 {
    /**
     * Zero makes the button visible (0); any other value makes it invisible (4), which hides it
     * but keeps its space in the layout.
     */
    public final int kind;
    public final MediaViewHolder owner;

    public RadioVisibilityAction(MediaViewHolder mediaViewHolder, int i) {
        this.kind = i;
        this.owner = mediaViewHolder;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        MediaViewHolder mediaViewHolder = this.owner;
        switch (i) {
            case 0:
                RadioButtonWithNumber radioButtonWithNumber = (RadioButtonWithNumber) mediaViewHolder.binding.selectionButton;
                Ul.l.e(radioButtonWithNumber, "selectRadioBtn");
                radioButtonWithNumber.setVisibility(0);
                break;
            default:
                RadioButtonWithNumber radioButtonWithNumber2 = (RadioButtonWithNumber) mediaViewHolder.binding.selectionButton;
                Ul.l.e(radioButtonWithNumber2, "selectRadioBtn");
                radioButtonWithNumber2.setVisibility(4);
                break;
        }
        return El.C_2.a;
    }
}
