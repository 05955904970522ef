/*
 * Observer and click callback built around a TrackListAdapter. The one-argument constructor gives
 * kind 0, which applies each PageState to the adapter's load indicator. The two-argument
 * constructor gives kind 1, which on a view click stops playback in the adapter's view model and
 * republishes its track lists through TrackListHelpers.
 */
package app.garnerex;

import androidx.lifecycle.Observer;
import android.view.View;

import androidx.lifecycle.K_2;

import app.camera3.SdkAdapter;
import app.tracks.TrackState;
import app.tracks.ui.TrackListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers;

import java.util.ArrayList;
import java.util.List;

public final class ViewStateHandler implements Function1, Observer {
    public final TrackListAdapter listAdapter;
    /**
     * Fixed by the constructor used: 0 for the adapter-only form and 1 for the form that also
     * takes a TrackState.
     */
    public final int kind;

    public ViewStateHandler(TrackListAdapter trackTracksAdapter) {
        this.kind = 0;
        this.listAdapter = trackTracksAdapter;
    }

    public ViewStateHandler(TrackListAdapter trackTracksAdapter, TrackState trackData) {
        this.kind = 1;
        this.listAdapter = trackTracksAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TrackListAdapter trackTracksAdapter = this.listAdapter;
        switch (i) {
            case 0:
                PageState pageState = (PageState) obj;
                MusicSearchFragment.Companion sdkAdapter = MusicSearchFragment.Companion;
                trackTracksAdapter.setLoadState(pageState);
                return unit;

            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                // The cast requires the adapter callback's view model to be an GarneRexViewModel2.
                // Any other owner throws ClassCastException.
                GarneRexViewModel2 audiobrowservm = (GarneRexViewModel2) trackTracksAdapter.trackCallback.viewModel;
                // Playback stops first, before either track list is republished.
                audiobrowservm.stopPlayback();

                K_2 k_2 = audiobrowservm.tracksLiveData;
                List tracks = (List) k_2.d();
                // The tracks LiveData is rewritten only when it already holds a list, and a null
                // value is left untouched.
                if (tracks != null) {
                    k_2.l(TrackListHelpers.e(tracks));
                }
                // The main page tracks are transformed by TrackListHelpers.d and passed on as an
                // ArrayList, so the cast throws if d returns another List type.
                audiobrowservm.notifyMainPageTracksChanged((ArrayList) TrackListHelpers.d(audiobrowservm.getMainPageTracks()));
                return unit;
        }
    }

    /** As a LiveData observer each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
