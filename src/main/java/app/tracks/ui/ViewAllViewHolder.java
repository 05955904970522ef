/*
 * Holds the single view-all row. A click on the binding's second TextView runs onViewAll through
 * ClickAction type 0, which checks the clicked view and invokes the callback.
 */
package app.tracks.ui;

import bindings.CaptionBinding;

import checks.Checks;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

import kotlin.jvm.functions.Function0;

import recycler.ItemHolder;

public final class ViewAllViewHolder extends ItemHolder {
    public final CaptionBinding binding;

    public ViewAllViewHolder(CaptionBinding captionBinding, Function0 onViewAll) {
        super((LinearLayoutCompat) captionBinding.root);
        // A null onViewAll throws here, after the super call and before the binding is stored.
        Checks.checkParameter(onViewAll, "onViewAll");
        this.binding = captionBinding;
        TextView textView = (TextView) captionBinding.secondView;
        F_2.g(new ClickAction(onViewAll, 0), textView);
    }
}
