/*
 * Runs the click action of one track-row button for one TrackState, with the int type choosing the
 * action. TrackListAdapter.bindActions creates these: type 0 for the play area, 1 for the load
 * button and 2 for the like button. Type 0 first stops any track the view model is processing and
 * republishes its track lists, then toggles playback for this track. Type 1 asks the view model to
 * prepare the track's audio. Any other type only checks its arguments. Every path returns Unit.
 */
package app.tracks.ui;

import android.view.View;

import androidx.lifecycle.K_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackListHelpers;

import checks.Checks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.garnerex.GarneRexViewModel2;

import app.tracks.TrackState;

import camera.zoom.TrackUpdateCallback;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, or anything else.
     */
    public final int type;
    public final TrackListAdapter adapter;
    /**
     * The track captured when the listener was bound; bind must create new listeners whenever the
     * row shows another TrackState.
     */
    public final TrackState data;

    public ActionClickListener(TrackListAdapter trackListAdapter, TrackState trackState, int i) {
        this.type = i;
        this.adapter = trackListAdapter;
        this.data = trackState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        View view = (View) obj;
        switch (i) {
            case 0:
                Checks.checkParameter(view, "it");
                TrackUpdateCallback trackUpdateCallback = this.adapter.trackCallback;
                trackUpdateCallback.getClass();
                // The callback's viewModel must be an GarneRexViewModel2, otherwise this cast
                // throws.
                GarneRexViewModel2 garneRexViewModel = (GarneRexViewModel2) trackUpdateCallback.viewModel;
                // While a track is being processed, playback is stopped and both track lists are
                // pushed through TrackListHelpers before the toggle, so the toggle runs against
                // refreshed lists.
                if (garneRexViewModel.isProcessingTrack) {
                    garneRexViewModel.stopPlayback();
                    K_2 tracksLiveData = garneRexViewModel.tracksLiveData;
                    List list = (List) tracksLiveData.d();
                    // The live data may hold no value yet; then only the main-page list is
                    // republished.
                    if (list != null) {
                        tracksLiveData.l(TrackListHelpers.e(list));
                    }
                    garneRexViewModel.notifyMainPageTracksChanged((ArrayList) TrackListHelpers.d(garneRexViewModel.getMainPageTracks()));
                }
                garneRexViewModel.togglePlayback(this.data);
                break;
            case 1:
                Checks.checkParameter(view, "it");
                TrackUpdateCallback trackUpdateCallback2 = this.adapter.trackCallback;
                trackUpdateCallback2.getClass();
                TrackState trackState = this.data;
                Checks.checkParameter(trackState, "data");
                ((GarneRexViewModel2) trackUpdateCallback2.viewModel).prepareAudioTrack(trackState);
                break;
            // Types other than 0 and 1 fire no view-model action, but a null view or track still
            // throws.
            default:
                Checks.checkParameter(view, "it");
                this.adapter.trackCallback.getClass();
                Checks.checkParameter(this.data, "data");
                break;
        }
        return Unit.INSTANCE;
    }
}
