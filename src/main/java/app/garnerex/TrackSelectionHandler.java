/*
 * Handles list and playback updates for the search results of a MusicSearchFragment, keyed by
 * kind. Kind 0 submits a new result list, sets the load-more flag from the view model's next page,
 * and decides whether the no-matches view shows. Any other kind pushes a playback position to the
 * holder of the playing track, and onChanged forwards each LiveData value to invoke.
 */
package app.garnerex;

import androidx.lifecycle.Observer;
import android.text.Editable;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.camera3.SdkAdapter;
import app.common.view.PaginationParams;
import app.tracks.TrackState;
import app.tracks.ui.TrackListAdapter;
import app.tracks.ui.TrackViewHolder;
import app.garnerex.databinding.FragmentGarneRexV2SearchBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class TrackSelectionHandler implements Function1, Observer {
    public final TrackListAdapter listAdapter;
    /**
     * 0 expects a result List, and any other value expects an Integer position.
     */
    public final int kind;
    public final MusicSearchFragment fragment;

    public TrackSelectionHandler(TrackListAdapter trackTracksAdapter, MusicSearchFragment musicSearchFragment, int i) {
        this.kind = i;
        this.listAdapter = trackTracksAdapter;
        this.fragment = musicSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MusicSearchFragment musicSearchFragment = this.fragment;
        TrackListAdapter trackTracksAdapter = this.listAdapter;
        switch (i) {
            case 0:
                List list = (List) obj;
                MusicSearchFragment.Companion sdkAdapter = MusicSearchFragment.Companion;
                PaginationParams nextPage = musicSearchFragment.getViewModel().sharedState.nextPage;
                // z ends up true only when the list is empty and the search field holds text,
                // because each other case clears it.
                boolean z = true;
                TrackListAdapter adapter = trackTracksAdapter;
                // Set before submitList and even for an empty list, unlike the guarded update in
                // ItemsUpdateHandler.
                adapter.showLoadMore = nextPage != null;
                adapter.submitList(list);
                FragmentGarneRexV2SearchBinding binding2 = musicSearchFragment.getBinding();
                if (list.isEmpty()) {
                    EditText editText = (EditText) binding2.searchView.getBinding().second;
                    Editable text = editText.getText();
                    // A null Editable counts as empty text, which keeps z false.
                    String searchText = text != null ? text.toString() : "";
                    if (searchText.length() <= 0) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                // s is true when the current page state is IDLE.
                boolean s = Intrinsics.areEqual(androidx.lifecycle.e0_2.g(musicSearchFragment.getViewModel().pageStateLiveData).d(), EmptyIdleState.IDLE);
                // Shown only when both hold. For example, an empty result for the query abc while
                // IDLE gives VISIBLE (0), while any non-empty result or an empty field gives GONE
                // (8).
                binding2.noMatchesView.setVisibility(!z || !s ? 8 : 0);
                return unit;

            default:
                Integer seekTo = (Integer) obj;
                MusicSearchFragment.Companion sdkAdapter2 = MusicSearchFragment.Companion;
                TrackListAdapter adapter2 = trackTracksAdapter;

                List items = adapter2.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
                // Same scan as in ItemsUpdateHandler, giving the index of the first playing
                // TrackState or -1.
                int index_of_playing = 0;
                Iterator elements = items.iterator();
                while (true) {
                    if (!elements.hasNext()) {
                        index_of_playing = -1;
                        break;
                    }
                    Object element = elements.next();
                    if (((TrackState) element).isPlaying) {
                        break;
                    }
                    index_of_playing++;
                }

                RecyclerView.ViewHolder holder = musicSearchFragment.getBinding().list.findViewHolderForLayoutPosition(index_of_playing);
                TrackViewHolder viewHolder = (holder instanceof TrackViewHolder ? (TrackViewHolder) holder : null);
                // Only a playing row that is currently laid out gets the new position.
                if (index_of_playing != -1 && viewHolder != null) {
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
