/*
 * Binds CategoryItem rows into RecyclerView cells that each show a category title and an image.
 * onCreateViewHolder inflates the row layout and wraps it in an EffectItemViewHolder that holds an
 * EffectItemBinding and this adapter. onBindViewHolder fills a row from the current list and
 * chooses between the placeholder resource and a remote image load. It then hands a
 * DispatchingLambda carrying the adapter and the item to F_2.g along with the row view.
 */
package app.garnerex;

import com.fenriro.sdk.garnerex.R;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.view.AppUtils;
import app.dispatch2.DispatchingLambda;
import app.editor4.ImageLoader;
import app.tracks.AudioContentCategory;
import app.tracks.CategoryItem;
import app.databinding.EffectItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z4_2;

/**
 * List adapter for category rows. Diffing uses ItemDiffCallback.TRACK_INFO, and each row shows the
 * category title and image.
 */
public final class CategoryListAdapter extends ListAdapter {
    public final ImageLoader imageLoader;
    public final Function1 clickListener;
    /**
     * Drawable resource shown directly when an item's image Uri is empty, and also passed to the
     * image loader for remote loads.
     */
    public final int placeholderRes;

    public CategoryListAdapter(ImageLoader imageLoader, int i, Function1 callback) {
        super(ItemDiffCallback.TRACK_INFO);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.placeholderRes = i;
        this.clickListener = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EffectItemViewHolder holder = (EffectItemViewHolder) viewHolder;
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CategoryItem item = (CategoryItem) obj;
        EffectItemBinding binding = holder.binding;
        // Configuration such as placeholderRes and imageLoader is read through the holder's own
        // adapter reference rather than through this.
        CategoryListAdapter adapter = holder.adapter;

        TextView title = binding.title;
        AudioContentCategory category = item.data;
        title.setText(category.title);
        AppCompatImageView image = binding.image;
        String str = category.imageUrl;
        View itemView = binding.root;
        // Dimension resolved from the row's resources on every bind and passed to the loader
        // together with the placeholder.
        int padding = itemView.getResources().getDimensionPixelSize(2131166130);
        int placeholder = adapter.placeholderRes;
        // Turns the category's image URL string into a Uri, and the check below decides from it
        // whether any network load happens.
        Uri uri = z4_2.a(512, str);
        if (uri.equals(Uri.EMPTY)) {
            // An empty Uri skips the loader entirely, so the row shows only the placeholder.
            image.setImageResource(placeholder);
        } else {
            // The same placeholder and the padding read above go to the loader, and the remaining
            // numeric arguments are passed as they stand.
            app.effect.internal.ImageLoader.loadImageWithOptions(adapter.imageLoader, image, uri, null, placeholder, padding, 8000, 84);
        }

        // This runs on every bind, so a recycled row view is given a lambda for the item it now
        // shows rather than the previous one.
        F_2.g(new DispatchingLambda(adapter, item, 17), itemView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row layout with the parent for layout parameters but without attaching it,
        // because RecyclerView attaches rows itself.
        View itemView = AppUtils.inflateView(viewGroup, 2131558547, viewGroup, false);
        // id follows which child is being looked up, so the exception below names the first
        // required view that was missing.
        int id = R.id.image;
        AppCompatImageView image = (AppCompatImageView) R5_2.c(R.id.image, itemView);
        if (image != null) {
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) R5_2.c(R.id.title, itemView);
            if (title != null) {
                return new EffectItemViewHolder(this, new EffectItemBinding((ConstraintLayout) itemView, image, title, 1));
            }
        }
        // Reached when either image or title is absent from the inflated layout, and the missing
        // id's resource name is resolved for the message.
        String id_ = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + id_);
    }
}
