/*
 * Lists typeface choices as ColorItemValue rows and diffs them with GalleryDiffCallback kind 3.
 * Full binds go through TextItemViewHolder.bindTextItem, and partial binds only toggle the row's
 * activated state. Each holder receives this adapter, which it passes into the click dispatcher it
 * builds.
 */
package app.gallery2;

import Tl.k_2;

import Ul.l;

import app.common.view.AppUtils;
import app.media2.ColorItemValue;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import t4.BaseListAdapter;
import t4.k0_2;

public final class TextItemAdapter extends BaseListAdapter {

    public final k_2 listener;

    public TextItemAdapter(k_2 listener) {
        super(new GalleryDiffCallback(3));
        this.listener = listener;
    }

    @Override
    public final void l(k0_2 holder, int position) {
        TextItemViewHolder holder2 = (TextItemViewHolder) holder;
        var item = d.f.get(position);
        l.e(item, "get(...)");
        holder2.bindTextItem((ColorItemValue) item);
    }

    @Override
    public final void m(k0_2 holder, int position, List payloads) {
        TextItemViewHolder holder2 = (TextItemViewHolder) holder;
        l.f(payloads, "payloads");
        if (payloads.isEmpty()) {
            l(holder2, position);
            return;
        }
        // Only the first payload is read; TRUE, which kind 3 produces when checked flips, updates
        // activation without resetting the typeface or text.
        Object model = payloads.get(0);
        if (l.a(model, Boolean.TRUE)) {
            boolean z = ((ColorItemValue) w(position)).checked;
            holder2.a.setActivated(z);
        }
    }

    @Override
    public final k0_2 n(ViewGroup parent, int n) {
        View view = AppUtils.inflateView(parent, 2131558523, parent, false);
        l.c(view);
        return new TextItemViewHolder(this, view);
    }
}
