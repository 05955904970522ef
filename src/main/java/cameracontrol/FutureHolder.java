package cameracontrol;

import android.hardware.camera2.TotalCaptureResult;

import app.session4.MultiTaskCallback;
import asyncutil.Results;
import futures.FutureCompleter;
import listenable.ResultValue;
import timing.TimerSpec;

/**
 * Waits for the first capture result that checker accepts; resultFuture then holds that result.
 * The completer is attached when resultFuture is made (MultiTaskCallback kind 22).
 */
public class FutureHolder {
    public FutureCompleter completer;
    public final ResultValue resultFuture;
    private final TimerSpec checker;

    public FutureHolder(TimerSpec checker) {
        this.checker = checker;
        this.resultFuture = Results.wrap(new MultiTaskCallback(this, 22));
    }

    /** True once the result was accepted and resultFuture completed with it. */
    public boolean onCaptureResult(TotalCaptureResult result) {
        if (checker != null && !Boolean.TRUE.equals(checker.apply(result))) {
            return false;
        }
        completer.set(result);
        return true;
    }
}
