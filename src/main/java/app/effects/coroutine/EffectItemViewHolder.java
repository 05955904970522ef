/*
 * Shows one TimelineActionButton as an icon-and-label row. The button is stored as the row's tag,
 * which the adapter's kind-0 DispatchingFunction reads back. The row's enabled and activated state
 * follow the category of the button's action.
 */
package app.effects.coroutine;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.UiUtils;

import app.binding.layouts.ItemTextBinding;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.ItemViewHolder;

import app.editor.effects.TimelineActionButton;
import app.editor.effects.TimelineEffectAction;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

public final class EffectItemViewHolder extends ItemViewHolder {
    public final ItemTextBinding binding;

    /**
     * The adapter's single DispatchingFunction goes to F_2.g together with the root layout, so
     * every row shares the same instance.
     */
    public EffectItemViewHolder(EffectsAdapter adapter, ItemTextBinding binding) {
        super(binding.rootLayout);
        ConstraintLayout rootLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        this.binding = binding;
        F_2.g(adapter.insetsListener, rootLayout);
    }

    @Override
    public final void bind(Object data) {
        bindData((TimelineActionButton) data);
    }

    public final void bindData(TimelineActionButton data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean z = data.isEnabled;
        ItemTextBinding itemTextBinding = this.binding;
        View itemView = this.itemView;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TimelineEffectAction action = data.action;
        itemTextBinding.iconImage.setImageResource(UiUtils.getThemeResourceId(context, action.iconAttr));
        itemTextBinding.labelText.setText(itemView.getContext().getString(action.titleRes));
        // Categories 1 and 2 copy the button's isEnabled into both enabled and activated. Category
        // 3 forces both to true. Any other category leaves them as they were, so a recycled row
        // keeps its earlier state. The tag is set in every case.
        int category = action.category;
        if (category != 1) {
            if (category != 2) {
                if (category == 3) {
                    itemView.setEnabled(true);
                    itemView.setActivated(true);
                }
                itemView.setTag(data);
                return;
            }
        }
        itemView.setEnabled(z);
        itemView.setActivated(z);
        itemView.setTag(data);
    }
}
