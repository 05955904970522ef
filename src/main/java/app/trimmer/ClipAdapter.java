/*
 * Shows a list of clip thumbnails, each a ColorItemValue wrapping a ThumbItem, in ClipViewHolder
 * rows. Creating a row inflates the caption layout and builds its binding. Full binds and payload
 * binds both end in ClipViewHolder.bindClip. Item ids come from each clip's uuid, and diffing uses
 * the shared DiffCallbacks.secondCallback.
 */
package app.trimmer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.view.AppUtils;
import app.media2.ColorItemValue;
import bindings.CaptionBinding;
import editor.model.ThumbItem;
import app.editor4.ImageLoader;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import java.util.ArrayList;
import java.util.List;

import t4.k0_2;

public final class ClipAdapter extends t4.BaseListAdapter {
    public final ImageLoader imageLoader;
    public final kotlin.jvm.functions.Function1<Object, Object> onClick;

    public ClipAdapter(ImageLoader imageLoader, kotlin.jvm.functions.Function1<Object, Object> onClick) {
        super(DiffCallbacks.secondCallback);
        this.imageLoader = imageLoader;
        this.onClick = onClick;
        this.u(true);
    }

    @Override
    public final long d(int position) {
        // The id is the uuid's hashCode, so two clips whose uuids hash alike share an id. The
        // casts fail unless every item is a ColorItemValue holding a ThumbItem.
        return ((ThumbItem) ((ColorItemValue) this.d.f.get(position)).value).uuid.hashCode();
    }

    @Override
    public final void l(k0_2 viewHolder, int position) {
        ClipViewHolder holder = (ClipViewHolder) viewHolder;
        Object clip = this.d.f.get(position);
        holder.bindClip((ColorItemValue) clip);
    }

    @Override
    public final void m(k0_2 viewHolder, int position, List payloads) {
        ClipViewHolder holder = (ClipViewHolder) viewHolder;
        // Only ColorItemValue payloads count. The one Fl.o_2.J picks from them is bound in place
        // of the stored item. With none, for example an empty payload list, it falls back to the
        // full bind in l.
        ArrayList result = new ArrayList<>();
        for (Object element : (Iterable) payloads) {
            if (element instanceof ColorItemValue) {
                result.add(element);
            }
        }
        ColorItemValue item = (ColorItemValue) Fl.o_2.J(result);
        if (item != null) {
            holder.bindClip(item);
            return;
        }
        this.l(holder, position);
    }

    @Override
    public final k0_2 n(ViewGroup parent, int viewType) {
        View root = AppUtils.inflateView(parent, 2131558526, parent, false);
        // viewId tracks which lookup is in progress, so the exception names the caption id when
        // the caption is missing and the image id when only the image is missing.
        int viewId = 2131363077;
        TextView caption = (TextView) R5_2.c(2131363077, root);
        if (caption != null) {
            viewId = 2131363078;
            BorderedImageView image = (BorderedImageView) R5_2.c(2131363078, root);
            if (image != null) {
                CaptionBinding binding = new CaptionBinding((ConstraintLayout) root, caption, image, 12);
                return new ClipViewHolder(this, binding);
            }
        }

        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
