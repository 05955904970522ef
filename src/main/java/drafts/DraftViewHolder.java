/*
 * Row holder for one draft. Its constructor wires delete and select click handlers onto two views
 * once. bind fills the preview, title and duration, then stores the Draft as the itemView tag that
 * those handlers read at click time. The image loader, date formatter and duration formatter are
 * reached through the owning DraftsAdapter.
 */
package drafts;

import com.fenriro.sdk.veui.R;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ui.LocaleFormatter;
import app.binding.rows.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ItemViewHolder;
import app.editor.effects.DateFormatHolder;
import app.editor4.ImageLoader;
import app.media2.Draft;
import app.media2.Preview;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;

import java.util.Date;

public final class DraftViewHolder extends ItemViewHolder {
    public final DraftsAdapter this$0;
    public final MultiLayoutBinding binding;

    public DraftViewHolder(DraftsAdapter draftsAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(rootView(multiLayoutBinding));
        this.this$0 = draftsAdapter;
        this.binding = multiLayoutBinding;
        RoundedImageView roundedImageView = (RoundedImageView) multiLayoutBinding.secondaryView;
        // Delete-kind listener on secondaryView and select-kind on iconView; both live as long as
        // the holder and find the draft through the tag.
        F_2.g(new DraftClickListener(this, draftsAdapter, 0), roundedImageView);
        AppCompatImageView appCompatImageView = (AppCompatImageView) multiLayoutBinding.iconView;
        F_2.g(new DraftClickListener(this, draftsAdapter, 1), appCompatImageView);
    }

    private static ConstraintLayout rootView(MultiLayoutBinding multiLayoutBinding) {
        ConstraintLayout constraintLayout = (ConstraintLayout) multiLayoutBinding.primaryView;
        // Throws at once if the binding has no root view.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void bind(Object obj) {
        Draft draft = (Draft) obj;
        Intrinsics.checkNotNullParameter("onBind = " + draft, "message");
        DraftsAdapter draftsAdapter = this.this$0;
        ImageLoader imageLoader = draftsAdapter.imageLoader;
        MultiLayoutBinding multiLayoutBinding = this.binding;
        RoundedImageView roundedImageView = (RoundedImageView) multiLayoutBinding.secondaryView;
        Preview preview = draft.preview;
        // Loads the preview uri into the same view that carries the delete listener, with the
        // missed-image drawable as fallback.
        app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader, roundedImageView, preview.uri, R.drawable.ic_missed_image_15, null, null, 500);
        ((RoundedImageView) multiLayoutBinding.secondaryView).setRotation(preview.rotation.getAngle());
        TextView v14View = (TextView) multiLayoutBinding.extraView;
        DateFormatHolder dateFormatHolder = draftsAdapter.draftNameProvider;
        int i = draft.sameDayIndex;
        long j = draft.creationTimestampMs;
        dateFormatHolder.getClass();
        String format = dateFormatHolder.dateFormat.format(new Date(j));
        String str;
        // The title is the creation date, with the same-day index appended when it is above 1:
        // index 2 gives the date followed by (2), while 0 or 1 gives the date alone.
        if (i > 1) {
            str = format + "(" + i + ")";
        } else {
            str = format;
            Intrinsics.checkNotNull(str);
        }
        v14View.setText(str);
        TextView v14View2 = (TextView) multiLayoutBinding.labelView;
        long j2 = draft.durationMs;
        String str2;
        // Only a positive duration is shown; 0 or below sets empty text, which also clears a
        // recycled view's label.
        if (j2 > 0) {
            str2 = LocaleFormatter.format(draftsAdapter.durationFormatter, j2);
        } else {
            str2 = "";
        }
        v14View2.setText(str2);
        // The tag is set last, after the views are filled; until the first bind, clicks find no
        // Draft and do nothing.
        this.itemView.setTag(draft);
    }
}
