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
	public final androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner;

	public PageViewHolder(MediaPickerAdapter mediaPickerAdapter, DialogBinding dialogBinding, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner) {
		// The item view is the binding root. A root that is not a FrameLayout throws
		// ClassCastException.
		super((FrameLayout) dialogBinding.root);
		this.adapter = mediaPickerAdapter;
		this.binding = dialogBinding;
		this.lifecycleOwner = lifecycleOwner;
	}
}
