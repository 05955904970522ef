/*
 * Binds one clip row: a bordered thumbnail and an optional caption, with the thumbnail wired to
 * the owning adapter. The generic bind from the base class and the direct bindClip call from
 * ClipAdapter run the same code.
 */
package app.trimmer;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.ItemViewHolder;
import app.dispatch2.DispatchingLambda;
import app.media2.ColorItemValue;
import bindings.CaptionBinding;
import editor.model.ThumbItem;
import images.ImageLoading;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

public final class ClipViewHolder extends ItemViewHolder {
    public final ClipAdapter adapter;
    public final CaptionBinding binding;

    public ClipViewHolder(ClipAdapter adapter, CaptionBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        this.bindClip((ColorItemValue) item);
    }

    /**
     * Every view property is set on each call, so a recycled row never keeps the border, caption,
     * visibility or rotation of the clip it showed before.
     */
    public final void bindClip(ColorItemValue thumbItemValue) {
        CaptionBinding binding = this.binding;
        BorderedImageView image = (BorderedImageView) binding.image;
        image.setBorderActivated(thumbItemValue.checked);
        ThumbItem item = (ThumbItem) thumbItemValue.value;
        TextView caption = (TextView) binding.caption;
        caption.setText(item.text);
        String text = item.text;
        // A null or empty caption makes the text view gone instead of leaving a blank line.
        caption.setVisibility(text != null && text.length() != 0 ? 0 : 8);
        ClipAdapter adapter = this.adapter;
        ImageLoading.load(adapter.imageLoader, image, item.uri, null, null, 0, 0, 252);
        image.setRotation(item.angle);
        F_2.g(new DispatchingLambda(adapter, this, 27), image);
    }
}
