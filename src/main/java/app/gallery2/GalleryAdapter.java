/*
 * Shows editable caption rows, where each ColorItemValue wraps an ItemData whose Caption supplies
 * the text, and any cached edit in textCache replaces that text. A full bind sets the text, swaps
 * in a fresh text watcher, derives edit mode from checked and the play icon from selected, and
 * wires the clicks. Partial binds refresh only edit mode or only the icon. n inflates the row,
 * checks that both child views exist and wraps them in a CaptionViewHolder that points back at
 * this adapter.
 */
package app.gallery2;

import bindings.CaptionBinding;

import Tl.a_2;
import Tl.k_2;

import Ul.l;

import app.garnerex.SearchTextWatcher;
import app.common.view.AppUtils;
import app.dispatch6.ActionDispatcher;
import app.editor.ViewClickListener;
import app.media2.ColorItemValue;

import captionsdata.Caption;

import captionsui.ItemData;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import t4.BaseListAdapter;
import t4.k0_2;

public final class GalleryAdapter extends BaseListAdapter {

    public final k_2 listener;
    public final a_2 callback;
    /**
     * Keyed by Caption; when an entry exists, its string is shown on bind instead of caption.text.
     */
    public final LinkedHashMap textCache;
    /**
     * Maps each EditText to the watcher from its last bind; weak keys let an entry go once its
     * field is no longer referenced elsewhere.
     */
    private final WeakHashMap<EditText, TextWatcher> boundWatchers = new WeakHashMap<>();

    public GalleryAdapter(k_2 listener, a_2 callback) {
        super(new GalleryDiffCallback(0));
        this.listener = listener;
        this.callback = callback;
        textCache = new LinkedHashMap<>();
    }

    @Override
    public final void l(k0_2 holder, int position) {
        CaptionViewHolder holder2 = (CaptionViewHolder) holder;
        Object o = w(position);
        l.e(o, "getItem(...)");
        var item = (ColorItemValue) o;
        var binding = holder2.binding;
        GalleryAdapter adapter = holder2.adapter;
        ItemData itemData = (ItemData) item.data;
        Caption textItemKey = itemData.caption;
        String text = textItemKey.text;
        String text2 = (String) adapter.textCache.get(textItemKey);
        EditText captionsSegment = (EditText) binding.captionsSegment;
        if (text2 != null) {
            text = text2;
        }
        // The tag holds the text only while setText runs and is null again afterwards, so a
        // listener firing inside setText sees a non-null tag, while one firing on typing sees
        // null.
        captionsSegment.setTag(text);
        captionsSegment.setText(text);
        captionsSegment.setTag(null);

        var actionDispatcher = new ActionDispatcher(item, adapter, 23);
        var searchTextWatcher = new SearchTextWatcher(captionsSegment, actionDispatcher, 1);
        // put returns the watcher from this field's previous bind, which is detached so that a
        // recycled row does not keep reporting edits for the item it showed before.
        TextWatcher previousWatcher = boundWatchers.put(captionsSegment, searchTextWatcher);
        if (previousWatcher != null) {
            captionsSegment.removeTextChangedListener(previousWatcher);
        }
        captionsSegment.addTextChangedListener(searchTextWatcher);
        // checked drives edit mode, while itemData.selected picks one of two play-button images.
        holder2.setEditMode(item.checked);
        boolean checked = itemData.selected;
        ImageView imageViewImageResource = (ImageView) binding.playButton;
        imageViewImageResource.setImageResource(checked ? 2131231258 : 2131231253);
        ((ConstraintLayout) binding.root).setOnClickListener(new ItemClickListener(adapter, item, 0));
        captionsSegment.setOnClickListener(new ItemClickListener(adapter, item, 1));
        ((ImageView) binding.playButton).setOnClickListener(new ViewClickListener(adapter, 22));
    }

    @Override
    public final void m(k0_2 holder, int position, List payloads) {
        CaptionViewHolder holder2 = (CaptionViewHolder) holder;
        l.f(payloads, "payloads");
        // With fewer than two payload entries, including none, the row gets a full bind.
        // Otherwise, a TRUE at index 0 reapplies edit mode and a TRUE at index 1 refreshes only
        // the play icon, and text and watcher stay as they are.
        if (payloads.size() < 2) {
            l(holder2, position);
            return;
        }
        if (l.a(payloads.get(0), Boolean.TRUE)) {
            var item = (ColorItemValue) w(position);
            holder2.setEditMode(item.checked);
        }
        if (l.a(payloads.get(1), Boolean.TRUE)) {
            var item = (ColorItemValue) w(position);
            boolean checked = ((ItemData) item.data).selected;
            ImageView imageViewImageResource2 = (ImageView) holder2.binding.playButton;
            imageViewImageResource2.setImageResource(checked ? 2131231258 : 2131231253);
        }
    }

    @Override
    public final k0_2 n(ViewGroup parent, int n) {
        View view = AppUtils.inflateView(parent, 2131558437, parent, false);
        // i holds the id being looked up, so the exception names whichever view is missing: the
        // first id if the EditText lookup fails, the second if the play button lookup fails.
        int i = 2131362090;
        EditText captionsSegment = (EditText) R5_2.c(i, view);
        if (captionsSegment != null) {
            i = 2131362790;
            ImageView playButton = (ImageView) R5_2.c(i, view);
            if (playButton != null) {
                CaptionBinding captionBinding = new CaptionBinding((ConstraintLayout) view, captionsSegment, playButton, 9);
                return new CaptionViewHolder(this, captionBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
