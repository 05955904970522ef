/*
 * Runs a suspending block as a resumable state machine: n copies the task with its owner, inputs
 * and kind onto a new continuation, l starts such a copy, and t does the work, entered again with
 * the result after each suspension. For kind 1, label and file survive that re-entry, so a resumed
 * run goes straight to handling the download's outcome. Other kinds finish at once with Unit.
 */
package app.garnerex;

import android.net.Uri;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.common.view.ConnectionError;
import app.music.network.SoundstripeApiHolder;
import app.tasks.SuspendTask;
import app.tracks.AudioSource;
import app.tracks.SourceType;

import download.DownloadSucceeded;

import java.io.File;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.koin.java.KoinJavaComponent;

import soundstripe.SoundstripeDownloader;

/**
 * Suspending blocks run in a coroutine scope, picked by kind. Kind 1: the music browser prepares the
 * picked track (an AudioSource at uri) for the cut: a remote track is downloaded through the
 * catalogue's API into the cache first; the prepared track (at its file) or the failure goes to
 * AudioPrepareListener.
 */
public final class ResumableTask extends Ll.InteropSuspendLambda implements Tl.n_2 {
    /**
     * The receiver of the block; for kind 1, the GarneRexViewModel2 whose audio controller's cache
     * directory holds the download.
     */
    public final Object owner;
    /**
     * For kind 1, first is the AudioSource to prepare and second its Uri; the three-argument
     * constructor leaves second null.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public ResumableTask(Object owner, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ResumableTask(Object owner, Object first, Continuation completion, int kind) {
        this(owner, first, null, completion, kind);
    }

    /**
     * Each start gets a fresh copy, so label and file begin at their defaults and runs never share
     * progress; value is not used.
     */
    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return new ResumableTask(this.owner, this.first, this.second, completion, this.kind);
    }

    /**
     * Copies the task onto completion and runs it from the start with Unit as its first result;
     * scope reaches n but is not kept.
     */
    @Override
    public final Object l(Object scope, Object completion) {
        return ((ResumableTask) n((Jl.InteropContinuation) completion, scope)).t(Unit.INSTANCE);
    }

    /** Kind 1: where the download goes. */
    private File file;
    /**
     * Resume point: 0 before the download starts, 1 once it has been launched, so a re-entry reads
     * result as the download's outcome.
     */
    private int label;

    @Override
    public final Object t(Object result) {
        // A failed resumption rethrows here before any branch runs.
        ResultKt.throwOnFailure(result);
        if (this.kind == 1) {
            GarneRexViewModel2 viewModel = (GarneRexViewModel2) this.owner;
            AudioSource track = (AudioSource) this.first;
            Uri uri = (Uri) this.second;
            // A track that is not remote needs no download and goes to the listener unchanged as a
            // success (listener kind 0).
            if (track.trackSource != SourceType.REMOTE) {
                new AudioPrepareListener(uri, viewModel, 0).invoke(track);
                return Unit.INSTANCE;
            }
            Object downloaded = result;
            if (this.label == 0) {
                // String.valueOf turns a missing last segment into the text null, which has no
                // dot, so the file is then named by the id alone.
                String name = String.valueOf(uri.getLastPathSegment());
                // The extension is taken from the last dot of the segment: track id 42 with
                // segment song.v2.mp3 gives 42.mp3 in the cache directory.
                this.file = new File(viewModel.audioController.context.getCacheDir(),
                        track.id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""));
                // The session config is fetched from Koin through the supplier when the downloader
                // calls it, not when the downloader is built.
                SoundstripeDownloader downloader = new SoundstripeDownloader(
                        () -> ((SoundstripeApiHolder) KoinJavaComponent.get(SoundstripeApiHolder.class)).getSessionConfig());
                // label is set before the call so that, if the call suspends, the resumed t skips
                // this block.
                this.label = 1;
                downloaded = new SuspendTask(downloader, uri, this.file, 28).runTask(null, this);
                // Suspension is passed up by returning the marker; t runs again later with the
                // download result.
                if (downloaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return downloaded;
                }
            }
            // On success the track is rebuilt with each field copied except the uri, which now
            // points at the downloaded file.
            if (downloaded instanceof DownloadSucceeded) {
                new AudioPrepareListener(uri, viewModel, 0).invoke(new AudioSource(track.id, track.title,
                        ((DownloadSucceeded) downloaded).getUri(), track.durationMs, track.subtitle, track.imageUrl,
                        track.isFavorite, track.trackSource, track.fromMs, track.toMs, track.sourceUrl, track.artistId,
                        track.moods, track.styles, track.genres, track.validationResult));
            } else {
                // Any other outcome is reported as a ConnectionError through listener kind 1.
                new AudioPrepareListener(uri, viewModel, 1).invoke(new ConnectionError());
            }
        }
        return Unit.INSTANCE;
    }
}
