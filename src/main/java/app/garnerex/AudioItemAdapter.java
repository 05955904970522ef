/*
 * Shows a list of AudioContentCategory rows. onCreateViewHolder inflates a row layout, looks up
 * its icon and title views and wraps them in a CaptionBinding inside an AudioItemViewHolder.
 * onBindViewHolder fills icon, title and background from the category at that position and
 * attaches a click lambda built from the holder's adapter and the category. List changes are
 * diffed with ItemDiffCallback.CATEGORY.
 */
package app.garnerex;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import app.dispatch2.DispatchingLambda;
import app.common.view.AppUtils;
import databinding.CaptionBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.tracks.AudioContentCategory;

public final class AudioItemAdapter extends ListAdapter {
    public final ActionHandler callbacks;

    public AudioItemAdapter(final ActionHandler callbacks) {
        // With CATEGORY, rows count as the same item when the categories are equal and as
        // unchanged when their internalId matches.
        super(ItemDiffCallback.CATEGORY);
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int n) {
        final AudioItemViewHolder audioItemViewHolder = (AudioItemViewHolder)viewHolder;
        final AudioContentCategory audioContentCategory = (AudioContentCategory)this.getCurrentList().get(n);
        // Throws if the current list holds null at this position.
        Intrinsics.checkNotNull((Object)audioContentCategory);
        final CaptionBinding binding = audioItemViewHolder.binding;
        final AudioItemAdapter adapter = audioItemViewHolder.adapter;
        final Integer iconResId = audioContentCategory.iconResId;
        if (iconResId != null) {
            ((AppCompatImageView)binding.icon).setImageResource((int)iconResId);
        }
        final AppCompatTextView appCompatTextView = (AppCompatTextView)binding.title;
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)binding.root;
        ((TextView)appCompatTextView).setText(audioContentCategory.title);
        final Integer backgroundResId = audioContentCategory.backgroundResId;
        Drawable drawable;
        // A null backgroundResId sets a null background, clearing any drawable left on a recycled
        // row; a present one is resolved against the row's theme.
        if (backgroundResId != null) {
            drawable = linearLayoutCompat.getResources().getDrawable((int)backgroundResId, linearLayoutCompat.getContext().getTheme());
        }
        else {
            drawable = null;
        }
        linearLayoutCompat.setBackground(drawable);
        F_2.g(new DispatchingLambda(adapter, audioContentCategory, 14), (View)linearLayoutCompat);
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View view = AppUtils.inflateView(viewGroup, 2131558544, viewGroup, false);
        // n2 follows the id being looked up, so the exception below names whichever view was
        // missing first; the icon is checked before the title.
        int n2 = 2131362102;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)R5_2.c(2131362102, view);
        if (appCompatImageView != null) {
            n2 = 2131362104;
            final AppCompatTextView appCompatTextView = (AppCompatTextView)R5_2.c(2131362104, view);
            if (appCompatTextView != null) {
                return new AudioItemViewHolder(this, new CaptionBinding((LinearLayoutCompat)view, (View)appCompatImageView, (View)appCompatTextView, 0));
            }
        }
        // Reached only when either lookup returns null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n2)));
    }
}
