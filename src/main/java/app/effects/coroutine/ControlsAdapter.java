/*
 * Binds a RecyclerView ListAdapter's current list to row holders. Each row inflates one layout
 * resource and is wrapped in a SettingsViewHolder that receives this adapter, and binding hands
 * the item at the given position to the holder's bind. Item differences come from the ItemCallback
 * passed to the constructor.
 */
package app.effects.coroutine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ItemViewHolder;
import animation.UiUtils;
import app.trimmer.SettingsViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsAdapter extends ListAdapter {
    public Function1 listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // getCurrentList returns the list last submitted to the ListAdapter, and the item is
        // checked for null before it is bound.
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        itemViewHolder.bind(obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String[] strArr = UiUtils.mediaPermissions;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the root's layout params be resolved.
        View inflate = from.inflate(2131558542, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new SettingsViewHolder(this, inflate);
    }

    public ControlsAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
