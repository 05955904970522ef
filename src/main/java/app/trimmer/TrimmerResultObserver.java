/*
 * Reacts to each trim result taken from a one-shot wrapper and updates the trimmer fragment or the
 * hosting activity. The minimum and maximum durations given at construction feed only the too-long
 * and too-short messages. The context is held weakly, so after it is collected every message
 * string is null and no snackbar is shown. An ExportError always hides the wait view, even when it
 * shows no message.
 */
package app.trimmer;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.e0_2;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import animation.UiUtils;
import app.camera.config2.CacheHolder;
import app.camera3.SdkAdapter;
import errors.IllegalResultException;
import app.core2.SnackbarFormatter;
import app.dialog.OneShot;
import app.editor.effects.ResultEvent;
import app.editor4.InvalidArgumentError;
import app.editor4.TrimmerError;
import app.editor4.TrimmerTooLong;
import app.editor4.TrimmerTooShort;
import app.effects.coroutine.ErrorMessage;
import app.media2.ThumbRange;
import app.session.AddTrackContinuation;
import app.session.VideoCreationViewModel;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Success hands the ranges to the activity. Loading shows progress. ExportError maps its exception
 * to a snackbar message. A null result is only logged.
 */
public final class TrimmerResultObserver implements Observer {
    public final VideoTrimmerFragment fragment;
    public final long minDurationMs;
    public final long maxDurationMs;
    /**
     * This is read anew on each error so that a collected context gives a null string instead of a
     * stale reference.
     */
    public final WeakReference contextRef;

    public TrimmerResultObserver(VideoTrimmerFragment videoTrimmerFragment, Context context, long minDurationMs, long maxDurationMs) {
        this.fragment = videoTrimmerFragment;
        this.minDurationMs = minDurationMs;
        this.maxDurationMs = maxDurationMs;
        this.contextRef = new WeakReference(context);
    }

    @Override
    public final void onChanged(Object obj) {
        String string;
        // The argument must be a non-null OneShot; a null taken result falls through to the
        // logging branch instead of throwing.
        TrimmerResult trimmerResult = (TrimmerResult) ((OneShot) obj).take();
        if (trimmerResult instanceof Success) {
            Success success = (Success) trimmerResult;
            TrimmerBridge trimmerBridge = this.fragment.actionCallback;
            // With no actionCallback set, a Success is dropped and the wait view is left as it is.
            if (trimmerBridge != null) {
                List<VideoRecordRange> videoRecordRanges = success.videoRecordRanges;
                ThumbRange trackData = success.trackData;
                // The callback is cast to VideoCreationActivity, so any other TrimmerBridge
                // implementation throws ClassCastException here.
                VideoCreationActivity videoCreationActivity = (VideoCreationActivity) trimmerBridge;
                VideoCreationViewModel videoCreationViewModel = videoCreationActivity.L0;
                ThumbRange thumbRange = trackData;
                // The ranges and track data go to an AddTrackContinuation run on CacheHolder's
                // dispatcher, and the ResultEvent is built right after without waiting for it.
                on.C_2.z(e0_2.m(videoCreationViewModel), (kotlinx.coroutines.scheduling.DefaultIoScheduler) CacheHolder.cache.dispatcher, null, new AddTrackContinuation(null, videoCreationViewModel, videoRecordRanges, thumbRange, 1), 2);
                VideoRangeList videoRangeList = new VideoRangeList(videoRecordRanges);
                videoCreationActivity.h0(new ResultEvent(videoRangeList, true, SnackbarFormatter.hasMultipleTracks(videoRangeList), videoCreationActivity.E()));
                return;
            }
        } else if (trimmerResult instanceof Loading) {
            VideoTrimmerFragment videoTrimmerFragment = this.fragment;
            VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
            // 0 is View.VISIBLE; this observer hides the view again only on ExportError.
            videoTrimmerFragment.getBinding().waitView.setVisibility(0);
        } else if (trimmerResult instanceof ExportError) {
            Exception exception = ((ExportError) trimmerResult).exception;
            ErrorMessage errorMessage = null;
            // The instanceof checks run in order and only the first match chooses the message, so
            // a type that is a subtype of an earlier one never reaches its own branch.
            if (exception instanceof TrimmerError) {
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    string = context.getString(2131952034);
                } else {
                    string = null;
                }
                errorMessage = new ErrorMessage(string);
            } else if (exception instanceof TrimmerTooLong) {
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    // Both bounds are converted to whole seconds and truncated, so 2500 ms and
                    // 60000 ms give 2 and 60.
                    string = context.getString(2131952041, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.minDurationMs)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.maxDurationMs)));
                } else {
                    string = null;
                }
                errorMessage = new ErrorMessage(string);
            } else if (exception instanceof TrimmerTooShort) {
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    // Only the minimum is formatted here, truncated to seconds in the same way as
                    // above.
                    string = context.getString(2131952042, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.minDurationMs)));
                } else {
                    string = null;
                }
                errorMessage = new ErrorMessage(string);
            } else if (exception instanceof InvalidArgumentError) {
                // InvalidArgumentError gives no message, so only the wait view is hidden.
                errorMessage = new ErrorMessage(null);
            } else {
                // This fallback message covers every other exception type.
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    string = context.getString(2131952040);
                } else {
                    string = null;
                }
                errorMessage = new ErrorMessage(string);
            }
            VideoTrimmerFragment videoTrimmerFragment = this.fragment;
            VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
            // 8 is View.GONE, so the wait view is removed before any snackbar appears.
            videoTrimmerFragment.getBinding().waitView.setVisibility(8);
            // Every branch above assigns errorMessage, so only its message can be null here.
            String message = errorMessage.message;
            if (message != null) {
                UiUtils.makeSnackbar(videoTrimmerFragment.getBinding().trimmerRoot, message);
            }
        } else if (trimmerResult == null) {
            Log.w("TrimmerResultObserver", "Unhandled state - null", null);
        } else {
            // Any other TrimmerResult subtype throws IllegalResultException.
            throw new IllegalResultException(0);
        }
    }
}
