/*
 * Holds one caption row, an EditText plus a play button inside a ConstraintLayout, and switches it
 * between an editing look and a read-only look. GalleryAdapter builds it in n and calls
 * setEditMode on both full and partial binds.
 */
package app.gallery2;

import bindings.CaptionBinding;

import Ul.l;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_face_bundled.e0_2;

import t4.k0_2;

public final class CaptionViewHolder extends k0_2 {

    public final CaptionBinding binding;
    public final GalleryAdapter adapter;

    public CaptionViewHolder(GalleryAdapter adapter, CaptionBinding captionBinding) {
        super((ConstraintLayout) captionBinding.root);
        this.adapter = adapter;
        this.binding = captionBinding;
    }

    /**
     * Turning edit mode on makes the field focusable, focuses it and shows the play button.
     * Turning it off clears focus, passes the context and field to e0_2.d, and then leaves the
     * field non-focusable in touch mode, so a tap no longer starts editing.
     */
    public final void setEditMode(boolean z) {
        CaptionBinding captionBinding = this.binding;
        // The field is made focusable in touch mode first because requestFocus does not take focus
        // on a view that is not focusable in touch mode.
        if (z) {
            ((EditText) captionBinding.captionsSegment).setFocusableInTouchMode(true);
            ((EditText) captionBinding.captionsSegment).requestFocus();
            EditText editText = (EditText) captionBinding.captionsSegment;
            // Setting the selection to the text length puts the cursor after the last character,
            // e.g. at 5 for hello.
            editText.setSelection(editText.getText().length());
        } else {
            ((EditText) captionBinding.captionsSegment).clearFocus();
            Context context = ((ConstraintLayout) captionBinding.root).getContext();
            l.e(context, "getContext(...)");
            EditText editText2 = (EditText) captionBinding.captionsSegment;
            l.e(editText2, "captionsSegment");
            e0_2.d(context, editText2);
        }
        ((EditText) captionBinding.captionsSegment).setFocusableInTouchMode(z);
        ImageView imageView = (ImageView) captionBinding.playButton;
        l.e(imageView, "playButton");
        // The play button shows only in edit mode, and the background and text colors each switch
        // between two color resources by mode.
        imageView.setVisibility(z ? 0 : View.GONE);
        ((ConstraintLayout) captionBinding.root).setBackgroundColor(((ConstraintLayout) captionBinding.root).getContext().getColor(z ? 2131100743 : 2131100740));
        ((EditText) captionBinding.captionsSegment).setTextColor(((ConstraintLayout) captionBinding.root).getContext().getColor(z ? 2131100559 : 2131100563));
    }
}
