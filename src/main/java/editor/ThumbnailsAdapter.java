/*
 * A RecyclerView list adapter that shows each item as a centre-cropped image view and reports taps
 * on it. Items are compared with Objects.equals both for identity and for contents, so DiffUtil
 * only sees an item as unchanged when it equals the previous one. Binding only attaches a click
 * handler, which passes the bound item to listener.
 */
package editor;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The editor V2 thumbnail rows (kind 0: the clips of the project, kind 1: the covers). Each row is
 * an image view; a tap hands the row's item to the listener given at construction.
 */
public final class ThumbnailsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final kotlin.jvm.functions.Function1 listener;
    public final int kind;

    public ThumbnailsAdapter(kotlin.jvm.functions.Function1 listener, int kind) {
        // Because both checks use equals, a changed item counts as removed and inserted rather
        // than updated in place.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
        this.listener = listener;
        this.kind = kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(imageView) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // The lambda captures the item rather than the position, so a tap reports the item bound
        // here even if the list shifts before the row is rebound.
        holder.itemView.setOnClickListener(v -> listener.invoke(item));
    }
}
