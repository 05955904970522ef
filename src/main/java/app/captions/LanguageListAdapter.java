/*
 * Shows language rows through ListAdapter's diffing. Each submitted list is compared with the
 * callback given to the constructor, each bound row shows its language's display name and
 * selection state, and a tap passes that row's item to onClick.
 */
package app.captions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import captionsui.LanguageItem;

import com.fenriro.sdk.veui.R;

/**
 * The caption languages of the captions sheet, one checkable row each; a tapped row is handed to
 * onClick.
 */
public final class LanguageListAdapter extends ListAdapter<LanguageItem, LanguageListAdapter.Holder> {
    public final Tl.k_2 onClick;

    public LanguageListAdapter(Tl.k_2 onClick) {
        super(new DiffUtil.ItemCallback<LanguageItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull LanguageItem oldItem, @NonNull LanguageItem newItem) {
                // Two rows hold the same language when getLanguage returns the identical object
                // (compared with ==, not equals).
                return oldItem.getLanguage() == newItem.getLanguage();
            }

            @Override
            public boolean areContentsTheSame(@NonNull LanguageItem oldItem, @NonNull LanguageItem newItem) {
                // Rows for the same language are redrawn when their items differ by equals, for
                // example when a language changes from unselected to selected.
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_captions_check, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LanguageItem item = getItem(position);
        holder.name.setText(item.getLanguage().getDisplayName());
        // The check box follows only isSelected, so the adapter never changes it. A new selection
        // appears once a list carrying it is submitted and diffed.
        holder.check.setChecked(item.isSelected());
        // The lambda captures the item from this bind, so a tap reports the item the row was last
        // bound with.
        holder.itemView.setOnClickListener(v -> onClick.a(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public final TextView name;

        public Holder(View view) {
            super(view);
            this.check = view.findViewById(R.id.captions_check_box);
            this.name = view.findViewById(R.id.captions_font_size_text);
        }
    }
}
