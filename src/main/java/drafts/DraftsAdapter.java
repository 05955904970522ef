/*
 * List adapter for draft rows, diffed with the shared DRAFT_DIFF callback and given stable ids.
 * onCreateViewHolder inflates the draft item layout, looks up its four child views by id and wraps
 * them with the root in a MultiLayoutBinding for a DraftViewHolder. onBindViewHolder hands each
 * item to the holder's bind. The holder reads the stored loader and formatters during bind and
 * invokes the two callbacks from the row's click handlers.
 */
package drafts;

import com.fenriro.sdk.veui.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.rows.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import app.common.view.AppUtils;
import app.dialog.ItemViewHolder;
import app.editor.effects.DateFormatHolder;
import app.editor4.ImageLoader;
import app.media2.Draft;
import app.media2.TimeFormat;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

public final class DraftsAdapter extends ListAdapter {
    public final ImageLoader imageLoader;
    public final TimeFormat durationFormatter;
    public final DateFormatHolder draftNameProvider;
    public final DeleteDraftCallback onDelete;
    public final SelectDraftCallback onSelect;

    public DraftsAdapter(ImageLoader imageLoader, TimeFormat timeFormat, DateFormatHolder dateFormatHolder, DeleteDraftCallback deleteDraftCallback, SelectDraftCallback selectDraftCallback) {
        super(DraftDiffs.DRAFT_DIFF);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(timeFormat, "durationFormatter");
        Intrinsics.checkNotNullParameter(dateFormatHolder, "draftNameProvider");
        this.imageLoader = imageLoader;
        this.durationFormatter = timeFormat;
        this.draftNameProvider = dateFormatHolder;
        this.onDelete = deleteDraftCallback;
        this.onSelect = selectDraftCallback;
        // Stable ids let RecyclerView keep a row's view across updates; getItemId must give a
        // distinct long for each draft.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int i) {
        Draft draft = (Draft) getItem(i);
        // The id is the creation timestamp, the same key DRAFT_DIFF uses, so two drafts created in
        // the same millisecond would share an id; a null item yields -1.
        return draft != null ? draft.creationTimestampMs : -1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Object item = getItem(i);
        // Turns a null item into an immediate exception instead of passing it to bind.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        itemViewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = AppUtils.inflateView(viewGroup, R.layout.app_view_draft_item, viewGroup, false);
        // i2 is updated before each lookup so the exception below names the first missing view; if
        // draft_item_title is absent, the message names that id.
        int i2 = R.id.draft_item_chip;
        TextView v14View = (TextView) R5_2.c(R.id.draft_item_chip, inflateView);
        if (v14View != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
            i2 = R.id.draft_item_preview;
            RoundedImageView roundedImageView = (RoundedImageView) R5_2.c(R.id.draft_item_preview, inflateView);
            if (roundedImageView != null) {
                i2 = R.id.draft_item_title;
                TextView v14View2 = (TextView) R5_2.c(R.id.draft_item_title, inflateView);
                if (v14View2 != null) {
                    i2 = R.id.draft_remove;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) R5_2.c(R.id.draft_remove, inflateView);
                    if (appCompatImageView != null) {
                        return new DraftViewHolder(this, new MultiLayoutBinding(constraintLayout, v14View, roundedImageView, v14View2, appCompatImageView));
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
