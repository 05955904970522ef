/*
 * Reacts to values pushed at a CaptionsViewModel, with the int given at construction choosing how:
 * 0 treats the value as a progress number, 1 as a CaptionsStatus, and any other value as a
 * ConnectionState. Status handling records the status in captionTrack, then moves styleState to an
 * error or ready state, or only logs. On completion it wraps the captions as unchecked items,
 * resets the view to time zero with a default style and launches CaptionsEffectTask on the IO
 * scheduler. Each write to styleState here is skipped when styleState.d() matches
 * DismissedState.INSTANCE.
 */
package app.captions;

import android.util.Log;

import app.media2.ColorItemValue;
import app.media2.ConnectionState;
import captionsdata.Caption;
import captioning.CaptionsStatus;
import captioning.CommonStatus;
import captioning.CompletedStatus;
import captioning.ErrorStatus;
import captioning.InProgressStatus;
import captionsui.DismissedState;
import captionsui.ErrorState;
import captionsui.ProgressState;
import captionsui.ReadyState;

import java.util.ArrayList;

public final class CaptionsHandler implements rn.j_2 {
    /**
     * Selects the branch taken in i: 0 for progress, 1 for caption status, any other value for
     * connection state.
     */
    public final int android;
    public final CaptionsViewModel animation;

    public CaptionsHandler(CaptionsViewModel captionsViewModel, int i) {
        this.android = i;
        this.animation = captionsViewModel;
    }

    @Override
    public final Object i(Object value, Jl.InteropContinuation continuation) {
        switch (this.android) {
            case 1: {
                CaptionsStatus status = (CaptionsStatus) value;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Received new status = ");
                stringBuilder.append(status);
                String message = stringBuilder.toString();
                Log.d("CaptionsVM", message);
                // Stored before any branch, so captionTrack holds the latest status even when the
                // status is only logged or styleState is left alone.
                this.animation.captionTrack = status;
                androidx.lifecycle.K_2 styleState = this.animation.styleState;
                Object dismissed = DismissedState.INSTANCE;
                // FAILED, ABORTED and ErrorStatus.INSTANCE share one path; only an ErrorStatus
                // yields ErrorState.ERROR, while the two CommonStatus values yield
                // ErrorState.FAILED.
                if (Ul.l.a(status, CommonStatus.FAILED) || Ul.l.a(status, CommonStatus.ABORTED)
                        || Ul.l.a(status, ErrorStatus.INSTANCE)) {
                    if (!Ul.l.a(styleState.d(), dismissed)) {
                        Object errorState;
                        if (status instanceof ErrorStatus) {
                            errorState = ErrorState.ERROR;
                        } else {
                            errorState = ErrorState.FAILED;
                        }
                        styleState.i(errorState);
                    }
                } else if (status instanceof InProgressStatus) {
                    Log.d("CaptionsVM", "Captions processing is in progress");
                } else if (Ul.l.a(status, CommonStatus.CANCELED)) {
                    Log.d("CaptionsVM", "Caption processing canceled");
                } else {
                    if (status instanceof CompletedStatus) {
                        this.animation.setPreviewScrollerEnabled(true);
                        CompletedStatus completed = (CompletedStatus) status;
                        Iterable captions = completed.captions;
                        // Each caption is wrapped with false as its checked flag, so the list
                        // handed on starts with nothing checked.
                        ArrayList arrayList = new ArrayList<>(Fl.p_2.e(captions, 10));
                        for (Caption caption : (Iterable<Caption>) captions) {
                            arrayList.add(new ColorItemValue(caption, false));
                        }
                        this.animation.notifyCheckableCaptions(arrayList);
                        if (!Ul.l.a(styleState.d(), dismissed)) {
                            styleState.i(ReadyState.INSTANCE);
                        }
                        // Read before updateForTime and applyCaptionsStyle run, so the task below
                        // receives the timeline index as it stood when the captions arrived.
                        int generation = this.animation.sessionState.getTimelineIndex();
                        this.animation.updateForTime(0L);
                        this.animation.applyCaptionsStyle(this.animation.createDefaultStyle());
                        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.e0_2.m(this.animation);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = on.DefaultDispatcher.a;
                        // The task gets the same captions iterable that was wrapped above, plus
                        // the view model and the captured generation.
                        on.C_2.z(scope, kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE, null,
                                new CaptionsEffectTask(captions, this.animation, generation, null, 0), 2);
                    } else {
                        StringBuilder unhandled = new StringBuilder();
                        unhandled.append("Unhandled state - ");
                        unhandled.append(status);
                        // A status matching no branch is reported through this helper under the
                        // CaptionsVM tag instead of Log.d.
                        com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.b("CaptionsVM",
                                unhandled.toString());
                    }
                }
                return El.C_2.a;
            }
            default: {
                // ready becomes true only for CONNECTED; any other ConnectionState sets it to
                // false.
                this.animation.ready = ((ConnectionState) value) == ConnectionState.CONNECTED;
                return El.C_2.a;
            }
            case 0: {
                int intValue = ((Number) value).intValue();
                androidx.lifecycle.K_2 styleState = this.animation.styleState;
                // Negative values are ignored, so -1 leaves styleState as it is, while 0 or 42
                // becomes ProgressState(0) or ProgressState(42).
                boolean nonNegative = intValue >= 0;
                if (!Ul.l.a(styleState.d(), DismissedState.INSTANCE) && nonNegative) {
                    styleState.i(new ProgressState(intValue));
                }
                return El.C_2.a;
            }
        }
    }
}
