/*
 * Produces values and runs actions for a TracksFragment, with one Function0 class whose kind picks
 * the job. Kinds 0 to 2 read values: f7_2.b of the activity's base context, and the optional
 * category and tag parcelables from the arguments. Kind 3 builds the TrackListAdapter and wires
 * two more instances of this class into it. Of those, kind 4 calls loadTracks with the selected
 * and playing categories, and kind 5 launches RefreshPagesTask when a next page exists.
 */
package app.garnerex;

import android.os.Bundle;

import app.coroutines.CoroutineUtils;
import app.editor4.ImageLoader;
import app.media.ValueProvider;
import app.media2.TimeFormat;
import app.tracks.AudioContentCategory;
import app.tracks.ui.TrackListAdapter;
import camera.zoom.TrackUpdateCallback;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

public final class ScreenArgsProvider implements Function0 {
    public final TracksFragment fragment;
    public final int kind;

    public ScreenArgsProvider(TracksFragment trackListFragment, int i) {
        this.kind = i;
        this.fragment = trackListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String tagId = null;
        TracksFragment trackListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                TracksFragment.Companion valueProvider = TracksFragment.Companion;
                return f7_2.b(trackListFragment.requireActivity().getBaseContext());
            case 1:
                TracksFragment.Companion valueProvider2 = TracksFragment.Companion;
                Bundle A0 = trackListFragment.getArguments();
                // Yields null both when the fragment has no arguments bundle and when the category
                // key is absent.
                return A0 != null ? (AudioContentCategory) A0.getParcelable("category") : null;
            case 2:
                TracksFragment.Companion valueProvider3 = TracksFragment.Companion;
                Bundle A02 = trackListFragment.getArguments();
                // Same lookup as kind 1 but under the tag key, with the same null outcomes.
                return A02 != null ? (AudioContentCategory) A02.getParcelable("tag") : null;

            case 3:
                ImageLoader imageloader = trackListFragment.getTrackLoader();
                TrackUpdateCallback trackupdatecallback = trackListFragment.getViewModel().trackUpdateCallback;
                TimeFormat timeformat = trackListFragment.getViewModel().preferences;
                // Evaluated only to touch sharedState, so a null sharedState throws
                // NullPointerException here before any adapter is built.
                trackListFragment.getViewModel().sharedState.getClass();
                // The adapter receives two callbacks built from this class, kind 4 for reloading
                // and kind 5 for the next page, and 64 is passed through unchanged.
                TrackListAdapter trackListAdapter = new TrackListAdapter(
                    imageloader,
                    trackupdatecallback,
                    timeformat,
                    new ScreenArgsProvider(trackListFragment, 4),
                    new ScreenArgsProvider(trackListFragment, 5),
                    64
                );
                return trackListAdapter;

            case 4:
                TracksFragment.Companion valueProvider4 = TracksFragment.Companion;
                GarneRexViewModel2 viewModel = trackListFragment.getViewModel();
                // The selected category is passed whole, while the playing one contributes only
                // its internalId, which stays null when nothing is playing.
                AudioContentCategory category = trackListFragment.getSelectedTrack();
                AudioContentCategory tag = trackListFragment.getPlayingTrack();
                if (tag != null) {
                    tagId = tag.internalId;
                }

                // false is passed as the first argument together with the category and the tag id.
                viewModel.loadTracks(false, category, tagId);
                return unit;

            default:
                TracksFragment.Companion valueProvider5 = TracksFragment.Companion;
                GarneRexViewModel2 audiobrowservm = trackListFragment.getViewModel();
                // Without a next page nothing is launched, so load-more requests at the end of the
                // list do nothing.
                if (audiobrowservm.sharedState.nextPage != null) {
                    // Runs RefreshPagesTask in a coroutine scope obtained from the view model, so
                    // the work is tied to that view model rather than to the fragment.
                    CoroutineUtils.launch(androidx.lifecycle.e0_2.m(audiobrowservm), null, null, new RefreshPagesTask(audiobrowservm, null, 4), 3);
                }
                return unit;
        }
    }
}
