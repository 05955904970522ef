/*
 * Forwards a tap on a caption row to the GalleryAdapter's listener with the row item's data. The
 * adapter attaches one listener to the row root as kind 0 and one to the text field as kind 1.
 */
package app.gallery2;

import android.view.View;

import app.media2.ColorItemValue;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final GalleryAdapter adapter;
    public final ColorItemValue item;

    public ItemClickListener(GalleryAdapter adapter, ColorItemValue item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds take the same path.
        switch (this.kind) {
            case 0:
                adapter.listener.a(this.item.data);
                break;
            default:
                adapter.listener.a(this.item.data);
                break;
        }
    }
}
