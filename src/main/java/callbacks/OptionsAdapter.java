package callbacks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ItemViewHolder;
import app.trimmer.SettingsViewHolder;

import com.fenriro.sdk.core.ui.widget.TitledImageView;

import kotlin.jvm.functions.Function1;

/**
 * A list of option rows (icon and label, app.camera3.ResourcePair), each a titled image whose tag
 * is its item; a tap hands the item to the listener (app.timeline.ViewActionDispatcher kind 4).
 * kind tells which list it is for (0: the template editor's captions panel).
 */
public final class OptionsAdapter extends ListAdapter {
    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public final int kind;
    public final OnItemClickListener listener;

    public OptionsAdapter(int kind, Function1 onItemClick) {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.kind = kind;
        this.listener = onItemClick::invoke;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingsViewHolder(this, new TitledImageView(parent.getContext(), null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(getCurrentList().get(position));
    }
}
