/*
 * Turns UI callbacks from MusicBrowserFragment into fragment and view-model work, with kind
 * choosing one of eight behaviours for the single argument that a receives. Kinds 1, 2 and 7 (the
 * default branch) are the category click handlers that ProviderFactory2 builds, and all three
 * share the fragment's creationTime click timer: kind 1 sends an OpenCategory action, while 2 and
 * 7 call openCategory directly. Kind 0 resets playback and paging state, kinds 3 to 5 push lists
 * into the fragment's adapters, and kind 6 maps a PageState onto the visibility of the content,
 * loading and empty views. Every branch returns unit.
 */
package app.garnerex;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.captions.EditorModuleLambda;
import app.mediapicker.MediaRequestFlags;
import app.tracks.AudioContentCategory;
import app.tracks.ui.TrackListAdapter;
import app.util.ExtractorReadResult;

import java.util.List;

/**
 * kind is fixed at construction and picks the branch of a; any value above 6 takes the default
 * category branch.
 */
public final class ActionHandler implements Tl.k_2 {
    public final int kind;
    public final MusicBrowserFragment owner;

    public ActionHandler(MusicBrowserFragment musicBrowserFragment, int i) {
        this.kind = i;
        this.owner = musicBrowserFragment;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        El.C_2 unit = El.C_2.a;
        MusicBrowserFragment musicBrowserFragment = this.owner;
        switch (i) {
            case 0:
                View view = (View) obj;
                MediaRequestFlags mediaRequestFlags = MusicBrowserFragment.FACTORY;
                Ul.l.f(view, "it");
                // Kind 0 gets the clicked View only for the argument check, then releases the
                // current track and clears playback before it resets the page.
                musicBrowserFragment.getViewModel().releaseTrack();
                musicBrowserFragment.getViewModel().clearPlaybackState();
                GarneRexViewModel2 viewModel = musicBrowserFragment.getViewModel();
                List list = (List) viewModel.tracksLiveData.d();
                // When the tracks LiveData holds a list, the view model keeps it as
                // currentCategories and takes paginationParams from sharedState.nextPage; with no
                // list, both fields keep their earlier values.
                if (list != null) {
                    viewModel.paginationParams = viewModel.sharedState.nextPage;
                    viewModel.currentCategories = list;
                }
                viewModel.setPageState(EmptyIdleState.IDLE, false);
                viewModel.stopPlayback();
                viewModel.sendAction(EmptyCategory.INSTANCE);
                return unit;
            case 1:
                AudioContentCategory audioContentCategory = (AudioContentCategory) obj;
                MediaRequestFlags mediaRequestFlags2 = MusicBrowserFragment.FACTORY;
                Ul.l.f(audioContentCategory, "category");
                ExtractorReadResult extractorReadResult = musicBrowserFragment.creationTime;
                extractorReadResult.getClass();
                // Ignores clicks within 500 ms of the previous one.
                if (SystemClock.elapsedRealtime() - extractorReadResult.lastClickTime > 500) {
                    MediaRequestFlags mediaRequestFlags3 = MusicBrowserFragment.FACTORY;
                    GarneRexViewModel2 viewModel2 = musicBrowserFragment.getViewModel();
                    viewModel2.getClass();
                    viewModel2.sendAction(new OpenCategory(audioContentCategory));
                }
                // The timestamp is refreshed even when the click was dropped, so a burst of taps
                // stays blocked. With taps at 0, 400, 800 and 1301 ms, the first runs, 400 and 800
                // are dropped because each is 400 ms after the tap before it, and 1301 runs
                // because 501 > 500.
                extractorReadResult.lastClickTime = SystemClock.elapsedRealtime();
                return unit;
            case 2:
                AudioContentCategory audioContentCategory2 = (AudioContentCategory) obj;
                MediaRequestFlags mediaRequestFlags4 = MusicBrowserFragment.FACTORY;
                Ul.l.f(audioContentCategory2, "category");
                ExtractorReadResult extractorReadResult2 = musicBrowserFragment.creationTime;
                extractorReadResult2.getClass();
                if (SystemClock.elapsedRealtime() - extractorReadResult2.lastClickTime > 500) {
                    MediaRequestFlags mediaRequestFlags5 = MusicBrowserFragment.FACTORY;
                    musicBrowserFragment.getViewModel().openCategory(audioContentCategory2);
                }
                extractorReadResult2.lastClickTime = SystemClock.elapsedRealtime();
                return unit;
            case 3:
                List list2 = (List) obj;
                MediaRequestFlags mediaRequestFlags6 = MusicBrowserFragment.FACTORY;
                ((CategoryListAdapter) ((El.h_2) musicBrowserFragment.retryAction).getValue()).submitList(list2);
                return unit;
            case 4:
                List list3 = (List) obj;
                MediaRequestFlags mediaRequestFlags7 = MusicBrowserFragment.FACTORY;
                ((CategoryListAdapter) ((El.h_2) musicBrowserFragment.emptyState).getValue()).submitList(list3);
                return unit;
            case 5:
                List list4 = (List) obj;
                MediaRequestFlags mediaRequestFlags8 = MusicBrowserFragment.FACTORY;
                String str = "Received tracks count = " + list4.size() + ", items = " + Fl.o_2.P((Iterable) list4, "\n", null, null, new EditorModuleLambda(3), 30);
                Ul.l.f(str, "message");
                ((TrackListAdapter) ((El.h_2) musicBrowserFragment.searchState).getValue()).y(list4);
                return unit;
            case 6:
                PageState pageState = (PageState) obj;
                MediaRequestFlags mediaRequestFlags9 = MusicBrowserFragment.FACTORY;
                String str2 = "Received loading status = " + pageState;
                Ul.l.f(str2, "message");
                Log.d("ABV2Main", str2);
                // EMPTY shows only the empty view (0 is View.VISIBLE, 8 is View.GONE). Any other
                // state shows the content and hides the empty view, and it shows the loading view
                // only for a FirstState.
                if (Ul.l.a(pageState, EmptyIdleState.EMPTY)) {
                    musicBrowserFragment.getBinding20().contentView.setVisibility(8);
                    musicBrowserFragment.getBinding20().loadingView.setVisibility(8);
                    musicBrowserFragment.getBinding20().emptyView.setVisibility(0);
                } else {
                    musicBrowserFragment.getBinding20().contentView.setVisibility(0);
                    musicBrowserFragment.getBinding20().loadingView.setVisibility((pageState instanceof FirstState) ? 0 : 8);
                    musicBrowserFragment.getBinding20().emptyView.setVisibility(8);
                }
                return unit;
            default:
                AudioContentCategory audioContentCategory3 = (AudioContentCategory) obj;
                MediaRequestFlags mediaRequestFlags10 = MusicBrowserFragment.FACTORY;
                Ul.l.f(audioContentCategory3, "category");
                ExtractorReadResult extractorReadResult3 = musicBrowserFragment.creationTime;
                extractorReadResult3.getClass();
                if (SystemClock.elapsedRealtime() - extractorReadResult3.lastClickTime > 500) {
                    MediaRequestFlags mediaRequestFlags11 = MusicBrowserFragment.FACTORY;
                    musicBrowserFragment.getViewModel().openCategory(audioContentCategory3);
                }
                extractorReadResult3.lastClickTime = SystemClock.elapsedRealtime();
                return unit;
        }
    }
}
