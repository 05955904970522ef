/*
 * List adapter for item_text rows: n inflates a row and wraps it in a holder, and l binds the item
 * at a position. The TrimmerEventHandler it was built with and one DispatchingCallback made with
 * this adapter are kept as fields.
 */
package app.trimmer;

import com.fenriro.sdk.veui.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import app.binding.layouts.ItemTextBinding;
import app.common.view.AppUtils;
import app.dialog.ItemViewHolder;
import app.ui.callbacks.DispatchingCallback;
import t4.k0_2;

/**
 * Track list adapter. Rows are diffed with DiffCallbacks.fourthCallback, and row clicks go through
 * the single onClick callback built in the constructor.
 */
public final class TrackListAdapter extends t4.BaseListAdapter {

    public final TrimmerEventHandler handler;
    public boolean showing = true;
    public final DispatchingCallback onClick;

    public TrackListAdapter(TrimmerEventHandler trimmerEventHandler) {
        super(DiffCallbacks.fourthCallback);
        this.handler = trimmerEventHandler;
        // Built once in the constructor from this adapter and the constant 12, so it exists before
        // any row is created.
        this.onClick = new DispatchingCallback(this, 12);
    }

    @Override
    public final void l(k0_2 viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Reads the element at position i through d.f and binds it unchanged; the holder passed in
        // must be an ItemViewHolder or the cast fails.
        Object orElse = this.d.f.get(i);
        Ul.l.e(orElse, "get(...)");
        itemViewHolder.bind(orElse);
    }

    @Override
    public final k0_2 n(ViewGroup viewGroup, int i) {
        View inflateView = AppUtils.inflateView(viewGroup, R.layout.item_text, viewGroup, false);
        // i2 tracks the id being looked up, so the exception below names the first of icon and
        // title that the inflated layout lacks.
        int i2 = R.id.icon;
        ImageView imageView = (ImageView) R5_2.c(R.id.icon, inflateView);
        if (imageView != null) {
            i2 = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) R5_2.c(R.id.title, inflateView);
            if (appCompatTextView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                // Both views were found, so the inflated root becomes the ConstraintLayout of the
                // binding, and the holder also receives this adapter.
                return new SettingsViewHolder(this, new ItemTextBinding(constraintLayout, imageView, appCompatTextView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
