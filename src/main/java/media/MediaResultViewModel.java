package media;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.media3.MediaResult;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Turns the result of the media picker's activity into a MediaResult and hands it to its
 * observers through resultEvents (CaptionsEffectTask kind 2).
 */
public final class MediaResultViewModel extends ViewModel {
    public final MutableSharedFlow resultEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /** The picked media is the result intent's data; no data means nothing was picked. */
    public final Object handleActivityResult(int requestCode, Intent intent, Continuation completion) {
        Uri media = intent != null ? intent.getData() : null;
        return new MediaResult(media != null, media, null, 0);
    }
}
