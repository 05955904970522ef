/*
 * Click handler for one draft row: when invoked with the clicked view, it reads the Draft that
 * DraftViewHolder.bind left as the row's itemView tag. It hands that draft to the adapter's delete
 * callback or, for any other type, to its select callback together with the clicked view.
 */
package drafts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.media2.Draft;

public final class DraftClickListener implements Function1 {
    /**
     * 0 routes to onDelete; every other value routes to onSelect.
     */
    public final int type;
    public final DraftViewHolder this$0;
    public final DraftsAdapter this$1;

    public DraftClickListener(DraftViewHolder draftViewHolder, DraftsAdapter draftsAdapter, int i) {
        this.type = i;
        this.this$0 = draftViewHolder;
        this.this$1 = draftsAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Draft draft;
        switch (this.type) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // The draft is read at click time rather than captured at construction, so a
                // recycled holder acts on the draft bound to it last; a missing or non-Draft tag
                // makes the click do nothing.
                Object tag = this.this$0.itemView.getTag();
                if (tag instanceof Draft) {
                    draft = (Draft) tag;
                } else {
                    draft = null;
                }
                if (draft != null) {
                    this.this$1.onDelete.invoke(draft);
                    break;
                }
                break;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                Object tag2 = this.this$0.itemView.getTag();
                if (tag2 instanceof Draft) {
                    draft = (Draft) tag2;
                } else {
                    draft = null;
                }
                if (draft != null) {
                    // Select also receives the clicked view, which delete does not.
                    this.this$1.onSelect.invoke(draft, view2);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
