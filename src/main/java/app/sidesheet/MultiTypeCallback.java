/*
 * One class implements several single-method callback interfaces, and each method casts target to
 * the type it expects. Only accept reads kind. The other methods assume a fixed target type, so
 * pairing an instance with the wrong interface fails with ClassCastException.
 */
package app.sidesheet;

import control.EditorFragment;

import capture.CaptureResultChecker;

import futures.Disposable;

import player.PaymentResultListener;
import player.ClippingTrackEvent;

import callbacks.EventSource;
import callbacks.IndexedTask;

import android.hardware.camera2.TotalCaptureResult;
import android.view.View;

import playback.StateSnapshot;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.uxcam.screenaction.log.LogMessage;

import listeners.CacheStorage;

import strings.DefinitionFactory;

import pipeline.CryptoKey;

import executors.TaskExecutor;

import app.dispatch4.Observer;

import futures.ValueSupplier;

import concurrent.ResultValue;

public final class MultiTypeCallback implements CacheStorage, EventSource, LogMessage, Observer, ValueSupplier {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The argument order is value, then kind, then target. The two-argument constructor below
     * fixes kind at 3.
     */
    public MultiTypeCallback(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public void accept(Object obj) {
        // For kind 1 target must be a StateSnapshot, whose value is forwarded with this.value.
        // Every other kind, including 3, treats target as a ClippingTrackEvent.
        switch (this.kind) {
            case 1:
                ((PaymentResultListener) obj).onStateChanged(((StateSnapshot) this.target).value, this.value);
                break;
            default:
                ((PaymentResultListener) obj).onTrackEvent((ClippingTrackEvent) this.target, this.value);
                break;
        }
    }

    @Override
    public ResultValue apply(Object obj) {
        CryptoKey cryptoKey = (CryptoKey) this.target;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        // fails fast when the delegate is missing
        cryptoKey.delegate.getClass();
        if (CaptureResultChecker.check(this.value, totalCaptureResult)) {
            cryptoKey.status = CryptoKey.MATCHED;
        }
        // The result handler runs whether or not the check passed. The check only decides whether
        // status becomes MATCHED first.
        return cryptoKey.resultHandler.process(totalCaptureResult);
    }

    @Override // com.uxcam.screenaction.log.LogMessage
    public String build() {
        StringBuilder sbO = DefinitionFactory.newBuilder("RootViewsFinder: Unexpected params type at ", this.value, ": ");
        Object obj = this.target;
        // A null target is reported as the text "null" instead of throwing.
        sbO.append(obj != null ? obj.getClass().getName() : "null");
        return sbO.toString();
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).w(this.value);
        // Always reports the action as handled.
        return true;
    }

    @Override
    public Object attachCompleter(Disposable disposable) {
        EditorFragment editorFragment = (EditorFragment) this.target;
        int i = this.value;
        ((TaskExecutor) editorFragment.executor).execute(new IndexedTask(editorFragment, disposable, i, 7));
        return DefinitionFactory.appendAndBuild(new StringBuilder("setExposureCompensationIndex["), i, "]");
    }

    public MultiTypeCallback(int i, Object obj) {
        this.kind = 3;
        this.value = i;
        this.target = obj;
    }
}
