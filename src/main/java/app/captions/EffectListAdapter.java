/*
 * Adapts a list of ColorItemValue entries in one of two display modes, fixed for the whole adapter
 * by its viewType. Mode 0 shows editor tools in BottomBinding rows through EffectItemViewHolder.
 * Any other value shows typefaces in item_selectable rows through SelectableItemHolder. n creates
 * holders by mode and l binds a row fully. In mode 1, m handles a TRUE payload by refreshing only
 * the selection state instead of rebinding. Clicks are sent through ClickHandler or
 * ItemClickListener.
 */
package app.captions;

import com.fenriro.sdk.veui.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.items.BottomBinding;
import app.binding.layouts.TextPairBinding;
import app.captions2.ItemClickListener;
import app.captions2.SelectableItemHolder;
import app.common.view.AppUtils;
import app.gallery.model.TextOnVideoTypeface;
import app.media2.ColorItemValue;
import drafts.DraftDiffCallback;

import java.util.List;

public final class EffectListAdapter extends t4.BaseListAdapter {
    /**
     * Adapter-wide mode, not a per-item view type, so every row in one adapter uses the same
     * layout and holder.
     */
    public final int viewType;
    public final Tl.n_2 actions;

    public EffectListAdapter(Tl.n_2 actions, int viewType) {
        // The diff callback is chosen by mode: DraftDiffCallback(5) for viewType 1 and
        // DraftDiffCallback(2) for every other value.
        super(viewType == 1 ? new DraftDiffCallback(5) : new DraftDiffCallback(2));
        this.viewType = viewType;
        this.actions = actions;
    }

    @Override
    public void l(t4.k0_2 viewHolder, final int position) {
        switch (this.viewType) {
            case 0: {
                EffectItemViewHolder holder = (EffectItemViewHolder) viewHolder;
                Object item = this.w(position);
                Ul.l.e(item, "getItem(...)");
                ColorItemValue itemValue = (ColorItemValue) item;
                Object data = itemValue.value;

                BottomBinding b = holder.binding;
                EffectListAdapter adapter = holder.adapter;
                boolean active = itemValue.selected;
                TextView title = b.title;
                ImageView icon = b.icon;
                int iconResId;
                // A selected tool shows its highlighted icon when it has one; a tool that is not
                // selected, or has no highlighted icon, shows its normal icon.
                if (active) {
                    EditorTool activeTool = (EditorTool) data;
                    Integer highlightIconId = activeTool.getHighlightedIconRes();
                    if (highlightIconId != null) {
                        iconResId = highlightIconId.intValue();
                    } else {
                        iconResId = activeTool.getIconRes();
                    }
                } else {
                    iconResId = ((EditorTool) data).getIconRes();
                }
                // -1 is opaque white as an ARGB int. Only a selected tool with a highlighted icon
                // turns limegreen. A selected tool without one keeps white text and its normal
                // icon.
                int color = -1;
                if (active) {
                    Integer highlightIconId = ((EditorTool) data).getHighlightedIconRes();
                    if (highlightIconId != null) {
                        Context ctx = holder.a.getContext();
                        Ul.l.e(ctx, "getContext(...)");
                        color = ctx.getColor(R.color.limegreen);
                    }
                }
                icon.setImageResource(iconResId);
                title.setText(((EditorTool) data).getStringRes());
                title.setTextColor(color);
                // Kind 0 makes the click hand this row's root and the tool value to the actions
                // callback.
                b.root.setOnClickListener(new ClickHandler(adapter, holder, itemValue, 0));
                break;
            }
            default: {
                SelectableItemHolder holder = (SelectableItemHolder) viewHolder;
                // This branch reads the current list entry directly rather than through w. The
                // value must be a TextOnVideoTypeface.
                Object item = this.d.f.get(position);
                Ul.l.e(item, "get(...)");
                ColorItemValue itemValue = (ColorItemValue) item;
                TextPairBinding binding = holder.binding;
                EffectListAdapter adapter = holder.viewModel;
                // The click listener keeps the position from bind time, so it can go stale if rows
                // move without a rebind.
                binding.root.setOnClickListener(new ItemClickListener(adapter, itemValue, position));
                TextView tv = binding.titleView;
                TextOnVideoTypeface typeface = (TextOnVideoTypeface) itemValue.value;
                tv.setTypeface(typeface.typeface);
                tv.setText(typeface.name);
                holder.applySelection(itemValue.selected);
                break;
            }
        }
    }

    @Override
    public void m(t4.k0_2 viewHolder, int position, List list) {
        switch (this.viewType) {
            case 1: {
                SelectableItemHolder holder = (SelectableItemHolder) viewHolder;
                Ul.l.f(list, "payloads");
                // An empty payload list means a full rebind. Otherwise only the first payload is
                // examined: TRUE re-applies the selection state and leaves typeface and text
                // untouched, and any other payload changes nothing.
                if (list.isEmpty()) {
                    this.l(holder, position);
                } else {
                    Object payload = list.get(0);
                    if (Ul.l.a(payload, Boolean.TRUE)) {
                        holder.applySelection(((ColorItemValue) this.w(position)).selected);
                    }
                }
                break;
            }
            default: {
                // Mode 0 and any value other than 1 leave payload handling to the base adapter.
                super.m(viewHolder, position, list);
            }
        }
    }

    @Override
    public final t4.k0_2 n(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                BottomBinding binding = BottomBinding.inflate(inflater, parent);
                return new EffectItemViewHolder(this, binding);
            }
            default: {
                // The row is inflated without being attached to the parent. Its root must itself
                // be a TextView, because it is cast and used as both root and title below. A null
                // root throws NullPointerException.
                View rootView = AppUtils.inflateView(parent, R.layout.item_selectable, parent, false);
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView = (TextView) rootView;
                TextPairBinding binding = new TextPairBinding(textView, textView, 1);
                return new SelectableItemHolder(this, binding);
            }
        }
    }
}
