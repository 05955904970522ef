package app.dialog;

import app.media2.ThumbRange;

public interface ItemClickListener {
    /**
     * Called with the thumb range of the clicked item.
     */
    void onItemClicked(ThumbRange thumbRange);
}
