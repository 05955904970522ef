package app.core4;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.model.TextOnVideoTypeface;
import app.media2.ColorItemValue;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * An option list of the template editor's text panel, rows of ColorItemValue: kind 0 the fonts
 * (value a TextOnVideoTypeface, drawn as "Aa" in it), kind 1 the colours (value a colour
 * resource, drawn as a swatch). The selected row is drawn opaque and the others dimmed; a tap
 * hands the row's value to the listener.
 */
public final class ItemsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Function1<Object, Object> listener;
    public final int kind;

    public ItemsAdapter(Function1 listener, int kind) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return Objects.equals(((ColorItemValue) oldItem).value, ((ColorItemValue) newItem).value);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        View view;
        if (this.kind == 0) {
            TextView textView = new TextView(context);
            textView.setText("Aa");
            textView.setGravity(android.view.Gravity.CENTER);
            view = textView;
        } else {
            view = new View(context);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorItemValue item = (ColorItemValue) getItem(position);
        View view = holder.itemView;
        if (this.kind == 0) {
            Typeface typeface = ((TextOnVideoTypeface) item.value).typeface;
            ((TextView) view).setTypeface(typeface);
        } else {
            view.setBackgroundColor(view.getContext().getColor(((Number) item.value).intValue()));
        }
        view.setAlpha(item.selected ? 1.0f : 0.5f);
        view.setOnClickListener(v -> this.listener.invoke(item.value));
    }
}
