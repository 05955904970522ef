/*
 * Holds one page's adapter, binding and lifecycle scope, and shows decoded bitmaps through an
 * ImageTarget that writes into the binding's image view.
 */
package app.editor;

import android.widget.FrameLayout;

import app.binding.DialogBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import editor.ImageTarget;

public final class PageViewHolder extends ViewHolder {
	public final MediaPickerAdapter adapter;
	public final DialogBinding binding;
	public final androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner;
	/** Where the page's decoded image is shown: its image view. */
	public final ImageTarget owner;

	public PageViewHolder(MediaPickerAdapter mediaPickerAdapter, DialogBinding dialogBinding, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner) {
		// The binding's root must be a FrameLayout, otherwise construction throws
		// ClassCastException.
		super((FrameLayout) dialogBinding.root);
		this.adapter = mediaPickerAdapter;
		this.binding = dialogBinding;
		this.lifecycleOwner = lifecycleOwner;
		// The lambda captures the binding, so each bitmap goes to this holder's effectView, which
		// must be a RoundedImageView.
		this.owner = bitmap -> ((RoundedImageView) dialogBinding.effectView).setImageBitmap(bitmap);
	}
}
