/*
 * Binds one EffectItem from an EffectAdapter to an effect row. The checkable effect view shows the
 * effect, the preview image is loaded or replaced by a fixed fallback, and the preview border
 * reflects the checked state. The item is then attached as a view tag, and row clicks go to the
 * adapter's shared item helper.
 */
package app.zenteto;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ButtonsBinding;
import app.binding.DialogBinding;
import app.dialog.ItemViewHolder;
import app.effect.internal.ImageLoader;
import app.model.EffectItem;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.core.ui.widget.CheckableEffectView;

import kotlin.jvm.internal.Intrinsics;

public final class EffectViewHolder extends ItemViewHolder {
    public final EffectAdapter adapter;
    public final DialogBinding binding;

    public EffectViewHolder(EffectAdapter adapter, DialogBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        View root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        // All holders of one adapter share this click listener. It is set once, when the holder is
        // created, rather than on every bind.
        root.setOnClickListener(adapter.itemHelper);
    }

    @Override
    public final void bind(Object item) {
        bind((EffectItem) item);
    }

    public final void bind(EffectItem item) {
        CheckableEffectView effect = (CheckableEffectView) binding.effectView;
        ButtonsBinding btnsBinding = effect.binding;
        CheckableEffect effect1 = item.effect;
        effect.bind(effect1);
        Uri previewUri = effect1.getEffect().getPreviewUri();
        // When the effect has no preview URI, a fixed image resource is shown instead. This
        // overwrites any image a recycled row still holds.
        if (previewUri != null) {
            ImageLoader.loadImageWithCallback(adapter.imageLoader, (BorderedImageView) btnsBinding.preview, previewUri, 2131230960, null, null, 496);
        } else {
            ((BorderedImageView) btnsBinding.preview).setImageResource(2131099888);
        }
        ((BorderedImageView) btnsBinding.preview).setBorderActivated(effect1.getChecked());
        effect.animateScale();
        this.a.setTag(item);
    }
}
