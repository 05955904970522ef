/*
 * Reacts to LiveData values for a TracksFragment, with one class serving as three observers
 * selected by kind. Kind 0 pushes a new track list into the adapter and refreshes its load-more
 * flag from the view model's next page. Kind 1 applies a PageState to the empty view and the
 * adapter's load indicator. Any other kind forwards a playback position to the view holder of the
 * track that is playing, and onChanged routes every observed value to invoke.
 */
package app.garnerex;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ValueProvider;
import app.tracks.TrackState;
import app.tracks.ui.TrackListAdapter;
import app.tracks.ui.TrackViewHolder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemsUpdateHandler implements Function1, Observer {
    public final TracksFragment fragment;
    /**
     * Picks the branch in invoke: 0 expects a List, 1 expects a PageState, and any other value
     * expects an Integer position.
     */
    public final int kind;

    public ItemsUpdateHandler(TracksFragment trackListFragment, int i) {
        this.kind = i;
        this.fragment = trackListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TracksFragment trackListFragment = this.fragment;
        switch (i) {
            case 0:
                List tracks = (List) obj;
                TracksFragment.Companion valueProvider = TracksFragment.Companion;
                TrackListAdapter adapter = trackListFragment.getAdapter();
                adapter.submitList(tracks);
                Intrinsics.checkNotNull(tracks);
                // An empty list leaves showLoadMore as it was, so only a non-empty page can switch
                // load-more on or off.
                if (!((Collection) tracks).isEmpty()) {
                    adapter.showLoadMore = trackListFragment.getViewModel().sharedState.nextPage != null;
                }
                return unit;

            case 1:
                PageState pageState = (PageState) obj;
                TracksFragment.Companion valueProvider2 = TracksFragment.Companion;
                // The empty view is VISIBLE (0) only while the state is a FirstState, and every
                // other state sets GONE (8).
                trackListFragment.getBinding().emptyView.setVisibility(!(pageState instanceof FirstState) ? 8 : 0);
                trackListFragment.getAdapter().setLoadState(pageState);
                return unit;

            default:
                Integer seekTo = (Integer) obj;
                TracksFragment.Companion valueProvider3 = TracksFragment.Companion;

                List items = trackListFragment.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
                Iterator elements = items.iterator();
                // Linear scan for the first TrackState whose isPlaying is set. For example, [idle,
                // playing, idle] stops at index 1, and a list with no playing track ends with -1.
                int index_of_playing_track = 0;
                while (true) {
                    if (!elements.hasNext()) {
                        index_of_playing_track = -1;
                        break;
                    }
                    Object element = elements.next();
                    if (((TrackState) element).isPlaying) {
                        break;
                    }
                    index_of_playing_track++;
                }

                // Returns null when the row at that position is not currently laid out, for
                // example when it is scrolled off screen.
                RecyclerView.ViewHolder holder = trackListFragment.getBinding().list.findViewHolderForLayoutPosition(index_of_playing_track);
                TrackViewHolder viewHolder = (holder instanceof TrackViewHolder ? (TrackViewHolder) holder : null);
                // The position is dropped unless a playing row exists and its holder is a laid-out
                // TrackViewHolder.
                if (index_of_playing_track != -1 && viewHolder != null) {
                    Intrinsics.checkNotNull(seekTo);
                    viewHolder.updateProgress(seekTo);
                }
                return unit;
        }
    }

    /** As a LiveData observer each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
