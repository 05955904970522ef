/*
 * Holds the continuation state for a suspended call to x4_2.a. Its fields keep values across
 * suspension, and t stores the delivered value and calls x4_2.a again with itself as the last
 * argument.
 */
package coroutine;

import app.tracks.AudioSource;

import app.garnerex.AudioPrepareListener;

import Jl.InteropContinuation;

import Ll.c_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.x4_2;

public final class FaceDetectionContinuation extends c_2 {
    public AudioSource audioSource;
    public AudioPrepareListener firstListener;
    public AudioPrepareListener secondListener;
    public String text;
    public Object result;
    public int state;

    public FaceDetectionContinuation(InteropContinuation continuation) {
        super(continuation);
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the lower 31 bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return x4_2.a(null, null, null, null, this);
    }
}
