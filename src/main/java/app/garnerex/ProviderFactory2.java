/*
 * Supplies the parts of MusicBrowserFragment's screen on demand, with kind choosing what d builds
 * or does. Some kinds create adapters and section headers, and several of these take other kinds'
 * results from the fragment's fields. Kinds 4, 5 and 7 send ReloadMain, ClearQueue or GoBack to
 * the view model; they are the click actions of the headers that kinds 8, 11 and 14 build. Kind 10
 * joins the section adapters in an order set by the fragment's arguments and puts the
 * search-result list last.
 */
package app.garnerex;

import androidx.recyclerview.widget.RecyclerView;

import app.editor4.ImageLoader;
import app.media2.TimeFormat;
import app.mediapicker.MediaRequestFlags;
import app.tracks.ui.TrackListAdapter;
import app.tracks.ui.ViewAllAdapterItem;

import camera.zoom.TrackUpdateCallback;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import java.util.ArrayList;

/**
 * kind is fixed at construction; any value above 14 takes the default branch.
 */
public final class ProviderFactory2 implements Tl.a_2 {
    public final int kind;
    public final MusicBrowserFragment owner;

    public ProviderFactory2(MusicBrowserFragment musicBrowserFragment, int i) {
        this.kind = i;
        this.owner = musicBrowserFragment;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        El.C_2 unit = El.C_2.a;
        MusicBrowserFragment musicBrowserFragment = this.owner;
        switch (i) {
            case 0:
                MediaRequestFlags mediaRequestFlags = MusicBrowserFragment.FACTORY;
                return f7_2.b(musicBrowserFragment.y0().getBaseContext());
            case 1:
                MediaRequestFlags mediaRequestFlags2 = MusicBrowserFragment.FACTORY;
                // Kinds 1 and 13 each wrap one CategoryListAdapter in a one-row TrackRowAdapter.
                // Item types 2000 and 1000 give the two rows different view types.
                return new TrackRowAdapter(musicBrowserFragment.A0(), (CategoryListAdapter) ((El.h_2) musicBrowserFragment.emptyState).getValue(), 2000);
            case 2:
                MediaRequestFlags mediaRequestFlags3 = MusicBrowserFragment.FACTORY;
                // Clicks in the audio item adapter go to ActionHandler kind 1, which sends an
                // OpenCategory action after the 500 ms click check.
                return new AudioItemAdapter(new ActionHandler(musicBrowserFragment, 1));
            case 3:
                MediaRequestFlags mediaRequestFlags4 = MusicBrowserFragment.FACTORY;
                return new CategoryNestedAdapter((AudioItemAdapter) ((El.h_2) musicBrowserFragment.playerController).getValue());
            case 4:
                MediaRequestFlags mediaRequestFlags5 = MusicBrowserFragment.FACTORY;
                musicBrowserFragment.getViewModel().sendAction(ReloadMain.INSTANCE);
                return unit;
            case 5:
                MediaRequestFlags mediaRequestFlags6 = MusicBrowserFragment.FACTORY;
                musicBrowserFragment.getViewModel().sendAction(ClearQueue.INSTANCE);
                return unit;
            case 6:
                MediaRequestFlags mediaRequestFlags7 = MusicBrowserFragment.FACTORY;
                ImageLoader imageLoader = (ImageLoader) ((El.h_2) musicBrowserFragment.parentViewModel).getValue();
                TrackUpdateCallback trackUpdateCallback = musicBrowserFragment.getViewModel().trackUpdateCallback;
                TimeFormat timeFormat = musicBrowserFragment.getViewModel().preferences;
                musicBrowserFragment.getViewModel().sharedState.getClass();
                return new TrackListAdapter(imageLoader, trackUpdateCallback, timeFormat, null, null, 864);
            case 7:
                MediaRequestFlags mediaRequestFlags8 = MusicBrowserFragment.FACTORY;
                musicBrowserFragment.getViewModel().sendAction(GoBack.INSTANCE);
                return unit;
            case 8:
                MediaRequestFlags mediaRequestFlags9 = MusicBrowserFragment.FACTORY;
                // Each header takes a number and a click action. Kinds 8, 11 and 14 attach new
                // providers of kinds 4, 5 and 7, so the header's action runs that kind's
                // view-model call.
                return new ViewAllAdapterItem(16, new ProviderFactory2(musicBrowserFragment, 4), true);
            case 9:
                MediaRequestFlags mediaRequestFlags10 = MusicBrowserFragment.FACTORY;
                // Returns sharedState.payload as it stands when d is called.
                return musicBrowserFragment.getViewModel().sharedState.payload;
            case 10:
                MediaRequestFlags mediaRequestFlags11 = MusicBrowserFragment.FACTORY;
                ArrayList arrayList = new ArrayList();
                // The audio section goes first or last depending on the arguments.
                if (musicBrowserFragment.getArgs().audioSectionFirst) {
                    if (musicBrowserFragment.getArgs().showAudioSection) {
                        arrayList.add((ViewAllAdapterItem) ((El.h_2) musicBrowserFragment.loadingState).getValue());
                        arrayList.add((CategoryNestedAdapter) ((El.h_2) musicBrowserFragment.errorState).getValue());
                    }
                    if (musicBrowserFragment.getArgs().showFilterSection) {
                        arrayList.add((ViewAllAdapterItem) ((El.h_2) musicBrowserFragment.toolbarAdapter).getValue());
                        arrayList.add((TrackRowAdapter) ((El.h_2) musicBrowserFragment.filterState).getValue());
                    }
                    if (musicBrowserFragment.getArgs().showPlaylistSection) {
                        arrayList.add((ViewAllAdapterItem) ((El.h_2) musicBrowserFragment.playlistState).getValue());
                        arrayList.add((TrackRowAdapter) ((El.h_2) musicBrowserFragment.playlistRow).getValue());
                    }
                } else {
                    if (musicBrowserFragment.getArgs().showFilterSection) {
                        arrayList.add((ViewAllAdapterItem) ((El.h_2) musicBrowserFragment.toolbarAdapter).getValue());
                        arrayList.add((TrackRowAdapter) ((El.h_2) musicBrowserFragment.filterState).getValue());
                    }
                    if (musicBrowserFragment.getArgs().showPlaylistSection) {
                        arrayList.add((ViewAllAdapterItem) ((El.h_2) musicBrowserFragment.playlistState).getValue());
                        arrayList.add((TrackRowAdapter) ((El.h_2) musicBrowserFragment.playlistRow).getValue());
                    }
                    if (musicBrowserFragment.getArgs().showAudioSection) {
                        arrayList.add((ViewAllAdapterItem) ((El.h_2) musicBrowserFragment.loadingState).getValue());
                        arrayList.add((CategoryNestedAdapter) ((El.h_2) musicBrowserFragment.errorState).getValue());
                    }
                }
                // In both orders the bottom header comes after all sections. For example, with
                // audioSectionFirst false and every flag true, the list holds the toolbar header,
                // filter row, playlist header, playlist row, loading header, nested audio adapter
                // and bottom header, and the search list then follows as the eighth adapter.
                if (musicBrowserFragment.getArgs().showBottomHeader) {
                    arrayList.add((ViewAllAdapterItem) ((El.h_2) musicBrowserFragment.bottomHeader).getValue());
                }
                t4.g_2 config = t4.g_2.c;
                config.getClass();
                t4.f_2 mode = config.b;
                // A new config, built from false and the default config's mode, is used in place
                // of the shared default instance.
                t4.g_2 isolatedConfig = new t4.g_2(false, mode);
                K.K0_2 commandBuilder = new K.K0_2(2);
                commandBuilder.g(arrayList.toArray(new RecyclerView.Adapter[0]));
                // The section array goes in first and the search-results TrackListAdapter after
                // it, so search results come last in the returned adapter.
                commandBuilder.f((TrackListAdapter) ((El.h_2) musicBrowserFragment.searchState).getValue());
                ArrayList adapters = commandBuilder.a;
                // The builder's list is copied into an array sized exactly to its contents before
                // the result is built.
                RecyclerView.Adapter[] sArr = (RecyclerView.Adapter[]) adapters.toArray(new RecyclerView.Adapter[adapters.size()]);
                return new t4.h_2(isolatedConfig, sArr);
            case 11:
                MediaRequestFlags mediaRequestFlags12 = MusicBrowserFragment.FACTORY;
                return new ViewAllAdapterItem(17, new ProviderFactory2(musicBrowserFragment, 5), true);
            case 12:
                MediaRequestFlags mediaRequestFlags13 = MusicBrowserFragment.FACTORY;
                // Kind 12 and the default branch build CategoryListAdapters with different
                // placeholder drawables. Their clicks go to ActionHandler kinds 2 and 7, and both
                // call openCategory after the 500 ms check.
                return new CategoryListAdapter((ImageLoader) ((El.h_2) musicBrowserFragment.parentViewModel).getValue(), 2131231067, new ActionHandler(musicBrowserFragment, 2));
            case 13:
                MediaRequestFlags mediaRequestFlags14 = MusicBrowserFragment.FACTORY;
                return new TrackRowAdapter(musicBrowserFragment.A0(), (CategoryListAdapter) ((El.h_2) musicBrowserFragment.retryAction).getValue(), 1000);
            case 14:
                MediaRequestFlags mediaRequestFlags15 = MusicBrowserFragment.FACTORY;
                return new ViewAllAdapterItem(14, new ProviderFactory2(musicBrowserFragment, 7), true);
            default:
                MediaRequestFlags mediaRequestFlags16 = MusicBrowserFragment.FACTORY;
                return new CategoryListAdapter((ImageLoader) ((El.h_2) musicBrowserFragment.parentViewModel).getValue(), 2131231426, new ActionHandler(musicBrowserFragment, 7));
        }
    }
}
