/*
 * Holds one two-text list row whose colors show whether it is selected; the row's title view is
 * the item view given to the base holder.
 */
package app.captions2;

import app.R;
import android.widget.TextView;

import app.binding.layouts.TextPairBinding;
import app.captions.EffectListAdapter;
import t4.k0_2;

public final class SelectableItemHolder extends k0_2 {
    public final TextPairBinding binding;
    public final EffectListAdapter viewModel;

    public SelectableItemHolder(EffectListAdapter viewModel, TextPairBinding binding) {
        super(binding.titleView);
        this.viewModel = viewModel;
        this.binding = binding;
    }
    /**
     * Selected rows get accent-colored root text and the selected background on the title;
     * unselected rows get white text and a transparent background.
     */
    public final void applySelection(boolean isSelected) {
        TextPairBinding textPairBinding = this.binding;
        TextView subtitleView = textPairBinding.root;
        subtitleView.setTextColor(subtitleView.getContext().getColor(isSelected ? R.color.accent : R.color.white));
        textPairBinding.titleView.setBackgroundResource(isSelected ? R.drawable.selectable_item_background_selected : android.R.color.transparent);
    }
}
