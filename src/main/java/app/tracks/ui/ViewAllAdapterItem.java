/*
 * Adapter for exactly one header row: a caption chosen by view type next to a second text that
 * runs onViewAll when clicked. getItemCount is always 1 and getItemViewType returns the
 * constructor's type, so that type both reaches onCreateViewHolder and picks the caption in
 * onBindViewHolder. Types 11 to 17 map to fixed string resources, and any other type gets an empty
 * caption. showCount decides whether the second text is visible or invisible. enabled is fixed to
 * true, so the fixed text color is applied on every bind.
 */
package app.tracks.ui;

import com.fenriro.sdk.garnerex.R;
import bindings.CaptionBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import app.common.view.AppUtils;

import kotlin.jvm.functions.Function0;

import recycler.BaseAdapter;
import recycler.ItemHolder;

public final class ViewAllAdapterItem extends BaseAdapter {
    /**
     * Returned for the only position, so callers must choose a value that does not clash with
     * other adapters' view types.
     */
    public final int viewType;
    public final boolean showCount;
    public final boolean enabled;
    public final Function0 onViewAll;

    /**
     * The argument order is type, callback, then the showCount flag.
     */
    public ViewAllAdapterItem(int i, Function0 onViewAll, boolean z) {
        this.viewType = i;
        this.showCount = z;
        this.enabled = true;
        this.onViewAll = onViewAll;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int i) {
        CaptionBinding captionBinding = ((ViewAllViewHolder) itemHolder).binding;
        TextView textView = (TextView) captionBinding.firstView;
        TextView textView2 = (TextView) captionBinding.secondView;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) captionBinding.root;
        int i2 = this.viewType;
        // Types outside 11 to 17 leave the caption empty.
        String string = "";
        switch (i2) {
            case 11:
                string = linearLayoutCompat.getResources().getString(2131952295);
                break;
            case 12:
                string = linearLayoutCompat.getResources().getString(2131952288);
                break;
            case 13:
                string = linearLayoutCompat.getResources().getString(2131952290);
                break;
            case 14:
                string = linearLayoutCompat.getResources().getString(2131952379);
                break;
            case 15:
                string = linearLayoutCompat.getResources().getString(2131952375);
                break;
            case 16:
                string = linearLayoutCompat.getResources().getString(2131952383);
                break;
            case 17:
                string = linearLayoutCompat.getResources().getString(2131952382);
                break;
        }
        textView.setText(string);
        if (this.enabled) {
            textView2.setTextColor(-16777216);
        }
        // INVISIBLE (4) rather than GONE keeps the second text's space, so the caption does not
        // shift when the count is hidden.
        textView2.setVisibility(this.showCount ? 0 : 4);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every holder uses this one layout, and i2 names the first
        // missing child in the exception.
        View inflateView = AppUtils.inflateView(viewGroup, 2131558733, viewGroup, false);
        int i2 = R.id.txtAuthors;
        TextView textView = (TextView) R5_2.c(R.id.txtAuthors, inflateView);
        if (textView != null) {
            i2 = R.id.txtViewAll;
            TextView textView2 = (TextView) R5_2.c(R.id.txtViewAll, inflateView);
            if (textView2 != null) {
                // The LinearLayoutCompat root, caption and second text go into one CaptionBinding
                // shared with the holder.
                return new ViewAllViewHolder(new CaptionBinding((LinearLayoutCompat) inflateView, textView, textView2, 2), this.onViewAll);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
