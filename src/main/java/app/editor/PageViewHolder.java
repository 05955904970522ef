package app.editor;

import android.widget.FrameLayout;

import app.binding.DialogBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Pairs the dialog binding with its adapter and lifecycle owner.
 */
public final class PageViewHolder extends ViewHolder {
	public final MediaPickerAdapter adapter;
	public final DialogBinding binding;
	public final androidx.lifecycle.x_2 lifeOwner;

	public PageViewHolder(MediaPickerAdapter mediaPickerAdapter, DialogBinding dialogBinding, androidx.lifecycle.x_2 lifecycleOwner) {
		// The item view is the binding root. A root that is not a FrameLayout throws
		// ClassCastException.
		super((FrameLayout) dialogBinding.root);
		this.adapter = mediaPickerAdapter;
		this.binding = dialogBinding;
		this.lifeOwner = lifecycleOwner;
	}
}
