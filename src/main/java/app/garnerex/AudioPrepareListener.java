/*
 * Handles the two outcomes of preparing an audio file. Mode 0 receives the prepared AudioSource
 * and launches a TrackTaskCoroutine in the view model's scope, storing the job in trackJob, while
 * any other mode receives a ContentError. A ConnectionError turns on the loading state, and every
 * other error posts a ShowError wrapped in a OneShot to eventLiveData. fileUri is used only in the
 * log messages.
 */
package app.garnerex;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.e0_2;

import app.common.view.ConnectionError;
import app.common.view.ContentError;
import kotlin.Unit;
import coroutines.CoroutineUtils;
import functions.Callback;
import app.tasks.TrackTaskCoroutine;
import app.tracks.AudioSource;
import app.dialog.OneShot;

public final class AudioPrepareListener implements Callback {
    public final int mode;
    public final Uri fileUri;
    public final GarneRexViewModel2 viewModel;

    public AudioPrepareListener(Uri uri, GarneRexViewModel2 garneRexViewModel2, int i) {
        this.mode = i;
        this.fileUri = uri;
        this.viewModel = garneRexViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AudioSource audioSource = (AudioSource) obj;
                Log.d("ABV2Base", "Audio file is prepared successfully = " + this.fileUri);
                GarneRexViewModel2 garneRexViewModel2 = this.viewModel;
                garneRexViewModel2.trackJob = CoroutineUtils.launch(e0_2.m(garneRexViewModel2), null, null, new TrackTaskCoroutine(garneRexViewModel2, audioSource, null), 3);
                return Unit.INSTANCE;
            default:
                ContentError contentError = (ContentError) obj;
                Log.w("ABV2Base", "Error while preparing audio track = " + this.fileUri, null);
                // Connection failures switch to the loading state instead of the error event, so
                // they never surface as ShowError.
                if (contentError instanceof ConnectionError) {
                    this.viewModel.setLoading(true);
                } else {
                    this.viewModel.eventLiveData.i(new OneShot(new ShowError()));
                }
                return Unit.INSTANCE;
        }
    }
}
