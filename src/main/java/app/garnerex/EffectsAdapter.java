/*
 * Binds one of two kinds of list item, chosen by the constructor that built the adapter. The
 * ImageLoader constructor (mode 0) shows CategoryItem entries as a title, a remote image and a
 * click action, with holders built from EffectItemBinding. The int constructor (mode 1) shows
 * CheckableArEffect entries in EffectViewHolder, with a preview image, checked styling, a scale
 * animation and download indicators. n creates the holders and l fills them, and both switch on
 * the same mode field, so the holder type that n makes is the one that l casts to.
 */
package app.garnerex;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ItemClickAction;
import app.common.view.AppUtils;
import app.databinding.EffectItemBinding;
import app.dialog.EffectSelectionListener;
import app.dialog.EffectViewHolder;
import app.dialog.UiEvent;
import app.editor4.ImageLoader;
import app.tracks.CategoryItem;
import app.tracks.AudioContentCategory;
import animation.UiUtils;
import drafts.ActionLambda;

import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.core.ui.widget.CheckableArEffectView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z4_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;

public final class EffectsAdapter extends t4.BaseListAdapter {
    /**
     * Read by n in mode 1, where it is cast to EffectSelectionListener; the int constructor leaves
     * it null, and null passes that cast.
     */
    public Object listener;
    /**
     * In mode 0 this is a fixed drawable, used both as the image placeholder and as the fallback.
     * In mode 1 it is the constructor's int, which n inflates as the item layout.
     */
    public final int placeholderRes;
    /**
     * Only the mode 0 constructor sets this; mode 1 binding checks it for null before it loads a
     * preview.
     */
    public ImageLoader imageLoader;
    /**
     * Adapter mode, not a RecyclerView view type: 0 for category items and 1 for AR effects; d, l
     * and n all switch on it.
     */
    public final int viewType;

    /**
     * Mode 0 constructor: items are compared with ItemDiffCallback.TRACK_ID, and the placeholder
     * drawable is fixed.
     */
    public EffectsAdapter(ImageLoader imageLoader, ActionLambda actionLambda) {
        super(ItemDiffCallback.TRACK_ID);
        this.viewType = 0;
        Ul.l.f(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.placeholderRes = 2131231067;
        this.listener = actionLambda;
    }

    /**
     * In mode 1 each item's id is the effect's hashCode, so effects with equal hash codes share an
     * id; mode 0 uses the base id.
     */
    @Override
    public long d(int i) {
        switch (this.viewType) {
            case 1:
                return ((CheckableArEffect) w(i)).hashCode();
            default:
                return super.d(i);
        }
    }

    @Override
    public final void l(t4.k0_2 viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                BoundHolder boundHolder = (BoundHolder) viewHolder;
                Object obj = d.f.get(i);
                Ul.l.e(obj, "get(...)");
                CategoryItem categoryItem = (CategoryItem) obj;
                EffectItemBinding effectItemBinding = boundHolder.binding;
                EffectsAdapter effectsAdapter = boundHolder.owner;
                TextView textView = effectItemBinding.title;
                AudioContentCategory audioContentCategory = categoryItem.data;
                textView.setText(audioContentCategory.title);
                AppCompatImageView imageView = effectItemBinding.image;
                String str = audioContentCategory.imageUrl;
                View root = effectItemBinding.root;
                int dimensionPixelSize = root.getResources().getDimensionPixelSize(2131166130);
                int i2 = effectsAdapter.placeholderRes;
                Uri uriA = z4_2.a(450, str);
                // When the URI built from the image URL equals Uri.EMPTY, no load starts and the
                // placeholder drawable is set directly.
                if (!uriA.equals(Uri.EMPTY)) {
                    app.effect.internal.ImageLoader.loadImageWithOptions(effectsAdapter.imageLoader, imageView, uriA, 2131230993, i2, dimensionPixelSize, 8000, 80);
                } else {
                    imageView.setImageResource(i2);
                }
                // The whole row root gets the click action for this CategoryItem.
                com.google.android.gms.internal.mlkit_vision_face_bundled.F_2.g(new ItemClickAction(effectsAdapter, categoryItem, 16), root);
                return;
            default:
                EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
                Object itemData = w(i);
                Ul.l.e(itemData, "getItem(...)");
                CheckableArEffect effect = (CheckableArEffect) itemData;
                CheckableArEffectView effectView = effectViewHolder.effectView;
                View itemView = effectViewHolder.a;
                itemView.setTag(effect);
                // Network previews are parsed as is; local ones depend on the effect type.
                Uri uri;
                if (URLUtil.isNetworkUrl(effect.getArEffect().getPreview())) {
                    String preview = effect.getArEffect().getPreview();
                    if (preview != null) {
                        uri = Uri.parse(preview);
                        if (uri == null) {
                            uri = Uri.EMPTY;
                        }
                    } else {
                        uri = Uri.EMPTY;
                    }
                } else {
                    String preview = effect.getArEffect().getPreview();
                    if (preview != null) {
                        int typeId = effect.getArEffect().getTypeId();
                        // For local previews the type id picks the parser: 1000 parses the string
                        // as a URI, 1001 wraps it as a file path, and any other type gets no
                        // preview; a null preview string also gives Uri.EMPTY.
                        if (typeId != 1000) {
                            if (typeId != 1001) {
                                uri = Uri.EMPTY;
                            } else {
                                uri = Uri.fromFile(new File(preview));
                            }
                        } else {
                            uri = Uri.parse(preview);
                        }
                        if (uri == null) {
                            uri = Uri.EMPTY;
                        }
                    } else {
                        uri = Uri.EMPTY;
                    }
                }
                AppCompatImageView previewView = (BorderedImageView) itemView.findViewById(2131362376);
                View progressView = (CircularProgressIndicator) itemView.findViewById(2131362238);
                View downloadView = (ImageView) itemView.findViewById(2131362374);
                // An empty URI shows a fixed fallback drawable. Otherwise the preview loads only
                // if the adapter's public imageLoader has been assigned.
                if (Ul.l.a(uri, Uri.EMPTY)) {
                    previewView.setImageResource(2131230961);
                } else {
                    ImageLoader loader = effectViewHolder.adapter.imageLoader;
                    if (loader != null) {
                        app.effect.internal.ImageLoader.loadImageWithCallback(loader, previewView, uri, 2131230960, null, null, 496);
                    }
                }
                effectView.getClass();
                databinding.ButtonsBinding effectBinding = effectView.getBinding();
                float scale = effectView.getUncheckedScale();
                // The effect must be set before the lines below, which read the checked and downloading
                // state from it.
                effectView.setCheckableArEffect(effect);
                BorderedImageView image = (BorderedImageView) effectBinding.preview;
                // An effect counts as selected only while it is checked and not downloading. The
                // border, the text appearance and the scale target below all use this same test,
                // so a checked effect that is still downloading looks unchecked.
                image.setBorderActivated(effect.getChecked() && !effectView.getCheckableArEffect().isDownloading());
                TextView title = (TextView) effectBinding.title;
                title.setText(effectView.getCheckableArEffect().getArEffect().getName());
                title.setTextAppearance(effectView.getCheckableArEffect().getChecked() && !effectView.getCheckableArEffect().isDownloading() ? effectView.getCheckedTextAppearance() : effectView.getUncheckedTextAppearance());
                // The whole item view snaps to the unchecked scale, while the image animates over 200 ms to the checked scale
                // when selected and to the unchecked scale otherwise.
                effectView.setScaleX(scale);
                effectView.setScaleY(scale);
                ViewPropertyAnimator animator = ((BorderedImageView) effectBinding.preview).animate();
                if (effectView.getCheckableArEffect().getChecked() && !effectView.getCheckableArEffect().isDownloading()) {
                    scale = effectView.getCheckedScale();
                }
                animator.scaleX(scale);
                animator.scaleY(scale);
                animator.setDuration(200L);
                animator.start();
                // Download indicators apply only to effects whose URI is a network URL: while the
                // effect downloads, the progress indicator shows and the download icon hides;
                // otherwise the icon shows. Local effects hide both.
                if (URLUtil.isNetworkUrl(effect.getArEffect().getUri())) {
                    progressView.setVisibility(effect.isDownloading() ? 0 : 8);
                    if (effect.isDownloading()) {
                        downloadView.setVisibility(8);
                    } else {
                        downloadView.setVisibility(0);
                    }
                } else {
                    downloadView.setVisibility(8);
                    progressView.setVisibility(8);
                }
                return;
        }
    }

    @Override
    public final t4.k0_2 n(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Mode 0 inflates the item layout and looks up the image and title children. i2
                // holds the id being looked up, so if either view is missing, the
                // NullPointerException names that resource.
                View viewInflateView = AppUtils.inflateView(viewGroup, 2131558540, viewGroup, false);
                int i2 = 2131362183;
                AppCompatImageView imageView = (AppCompatImageView) R5_2.c(2131362183, viewInflateView);
                if (imageView != null) {
                    i2 = 2131362698;
                    AppCompatTextView textView = (AppCompatTextView) R5_2.c(2131362698, viewInflateView);
                    if (textView != null) {
                        return new BoundHolder(this, new EffectItemBinding((ConstraintLayout) viewInflateView, imageView, textView, 0));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i2)));
            default:
                Context context = viewGroup.getContext();
                Ul.l.e(context, "getContext(...)");
                String[] strArr = UiUtils.mediaPermissions;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
                Ul.l.e(layoutInflaterFrom, "from(...)");
                // Mode 1 inflates the layout whose id was passed to the int constructor.
                View viewInflate = layoutInflaterFrom.inflate(this.placeholderRes, viewGroup, false);
                Ul.l.e(viewInflate, "inflate(...)");
                return new EffectViewHolder(this, viewInflate, (EffectSelectionListener) this.listener);
        }
    }

    /**
     * Mode 1 constructor: uses UiEvent.defaultValue for item comparison and stores the item layout
     * id; imageLoader and listener stay unset.
     */
    public EffectsAdapter(int i) {
        super(UiEvent.defaultValue);
        this.viewType = 1;
        this.placeholderRes = i;
        u(true);
    }
}
