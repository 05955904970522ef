/*
 * Binds one typeface choice: the item view is an AppCompatTextView that shows a
 * TextOnVideoTypeface's name in that typeface and is activated when the item is checked.
 * bind(Object) and bindTextItem share one path, and every bind hands F_2.g a new ActionDispatcher
 * that carries the adapter and the item.
 */
package app.gallery2;

import Ul.l;

import app.dialog.ItemViewHolder;
import app.dispatch6.ActionDispatcher;
import app.gallery.model.TextOnVideoTypeface;
import app.media2.ColorItemValue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

public final class TextItemViewHolder extends ItemViewHolder {

    public final TextItemAdapter listener;

    public TextItemViewHolder(TextItemAdapter adapter, View view) {
        super(view);
        listener = adapter;
    }

    @Override
    public final void bind(Object obj) {
        bindTextItem((ColorItemValue) obj);
    }

    public final void bindTextItem(ColorItemValue poolItemTypeface) {
        View view = a;
        l.c(view);
        F_2.g(new ActionDispatcher(listener, poolItemTypeface, 24), view);
        // The cast requires the root of the inflated layout to be an AppCompatTextView.
        TextView init = (AppCompatTextView) view;
        TextOnVideoTypeface first = (TextOnVideoTypeface) poolItemTypeface.data;
        init.setTypeface(first.typeface);
        init.setText(first.name);
        view.setActivated(poolItemTypeface.checked);
    }
}
