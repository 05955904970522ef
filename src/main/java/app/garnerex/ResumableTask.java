package app.garnerex;

import android.net.Uri;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.tracks.AudioSource;

/**
 * Suspending blocks run in a coroutine scope, picked by kind. Kind 1: the music browser plays the
 * tapped track (an AudioSource at uri; a remote track is streamed) from its start.
 */
public final class ResumableTask extends Ll.j_2 implements Tl.n_2 {
    public final Object owner;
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

    @Override
    public final Jl.d_2 n(Jl.d_2 completion, Object value) {
        return new ResumableTask(this.owner, this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((ResumableTask) n((Jl.d_2) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 1) {
            GarneRexViewModel2 viewModel = (GarneRexViewModel2) this.owner;
            AudioSource track = (AudioSource) this.first;
            Uri uri = (Uri) this.second;
            Log.d("ABV2Base", "Play track " + track.id + " from " + uri);
            viewModel.audioController.prepareTrack(uri);
            viewModel.audioController.play(0L);
        }
        return Unit.INSTANCE;
    }
}
