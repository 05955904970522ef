/*
 * Binds an Effect into an ActionableEffectView row of a list whose adapter is a
 * MediaPickerAdapter. The constructor stores the adapter, the selection callback and the view
 * type. bind then writes the effect's title, preview image and callback into the view. For any
 * view type other than 0 it also shows download state through the icon and progress views. The
 * adapter is asked for its image loader on every bind, so a loader that appears later is used from
 * the next bind on.
 */
package app.effects.coroutine;

import com.fenriro.sdk.veui.R;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import B6.MultiLayoutBinding;

import app.dialog.ItemViewHolder;

import app.editor.MediaPickerAdapter;


import actions.EffectActionCallback;

public final class ActionableEffectHolder extends ItemViewHolder {
    public final MediaPickerAdapter adapter;
    public final EffectActionCallback selectionListener;
    public final int viewType;
    public final ActionableEffectView effectView;

    /**
     * itemView must be an ActionableEffectView whatever the value of i; any other view makes the
     * cast throw ClassCastException.
     */
    public ActionableEffectHolder(MediaPickerAdapter photoPickerAdapter, View itemView, EffectActionCallback selectionListener, int i) {
        super(itemView);
        this.viewType = i;
        this.adapter = photoPickerAdapter;
        this.selectionListener = selectionListener;
        if (i == 1) {
            this.effectView = (ActionableEffectView) itemView;
        } else {
            this.effectView = (ActionableEffectView) itemView;
        }
    }

    @Override
    public final void bind(Object data) {
        // Both branches assume data is an Effect. Type 0 stops after the title, preview and
        // callback and leaves iconView and progressView untouched; every other type goes on to set
        // them.
        switch (this.viewType) {
            case 0:
                Effect effect = (Effect) data;
                ActionableEffectView actionableEffectView = this.effectView;
                actionableEffectView.effect = effect;
                MultiLayoutBinding multiLayoutBinding = actionableEffectView.binding;
                multiLayoutBinding.titleView.setText(effect.getTitle());
                Uri previewUri = effect.getPreviewUri();
                // A preview is requested only when the effect has a URI and the adapter currently
                // has an image loader. Otherwise the border view keeps whatever image it already
                // shows.
                if (previewUri != null) {
                    app.editor4.ImageLoader imageLoader = this.adapter.getImageLoader();
                    if (imageLoader != null) {
                        app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader, multiLayoutBinding.borderView, previewUri, R.drawable.ic_photo_picker_stub, null, null, 496);
                    }
                }
                // Handing the selection callback to the view lets the view report actions on the
                // effect just stored in it.
                actionableEffectView.helper = this.selectionListener;
                return;
            default:
                Effect effect2 = (Effect) data;
                ActionableEffectView actionableEffectView2 = this.effectView;
                actionableEffectView2.effect = effect2;
                MultiLayoutBinding multiLayoutBinding2 = actionableEffectView2.binding;
                multiLayoutBinding2.titleView.setText(effect2.getTitle());
                Uri previewUri2 = effect2.getPreviewUri();
                if (previewUri2 != null) {
                    app.editor4.ImageLoader imageLoader2 = this.adapter.getImageLoader();
                    if (imageLoader2 != null) {
                        app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader2, multiLayoutBinding2.borderView, previewUri2, R.drawable.ic_photo_picker_stub, null, null, 496);
                    }
                }
                actionableEffectView2.helper = this.selectionListener;

                // There are three outcomes. A local effect hides both views. A remote effect that
                // is downloading shows only the progress indicator. A remote effect that is not
                // downloading shows only the icon.
                if (effect2.isLocal()) {
                    multiLayoutBinding2.iconView.setVisibility(View.GONE);
                    multiLayoutBinding2.progressView.setVisibility(View.GONE);
                } else {
                    CircularProgressIndicator circularProgressIndicator = multiLayoutBinding2.progressView;
                    ImageView imageView = multiLayoutBinding2.iconView;
                    circularProgressIndicator.setVisibility(effect2.isDownloading() ? View.VISIBLE : View.GONE);
                    if (effect2.isDownloading()) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
        }
    }
}
