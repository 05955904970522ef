package app.trimmer;

import android.net.Uri;
import android.util.Range;

import androidx.lifecycle.Observer;

import com.fenriro.sdk.veui.ui.widget.TrimmerView;

import animation.UiUtils;
import app.camera3.SdkAdapter;
import errors.IllegalResultException;
import app.dialog.OneShot;
import app.editor.effects.TrimmerParams;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Kind 0 shows a snackbar for a TrimAction. Kind 1 applies TrimmerParams to trimmerView. Any other
 * kind hands a thumbs result to the timeline container.
 */
public final class TrimmerObserver implements Observer {
    public final int kind;
    public final VideoTrimmerFragment fragment;

    public TrimmerObserver(VideoTrimmerFragment videoTrimmerFragment, int i) {
        this.kind = i;
        this.fragment = videoTrimmerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Object value;
        int i = this.kind;
        VideoTrimmerFragment videoTrimmerFragment = this.fragment;
        switch (i) {
            case 0: {
                OneShot oneShot = (OneShot) obj;
                // take() consumes the event. A null event or a null value does nothing.
                if (oneShot != null && (value = oneShot.take()) != null) {
                    int mappedAction = ActionSwitchMap.$SwitchMap$app$trimmer$TrimAction[((TrimAction) value).ordinal()];
                    int messageId = 0;
                    // Only 1 and 2 are mapped, by ActionSwitchMap. An unmapped action reads 0 and
                    // throws IllegalResultException.
                    if (mappedAction == 1) {
                        messageId = 2131952980;
                    } else if (mappedAction == 2) {
                        messageId = 2131952981;
                    } else {
                        throw new IllegalResultException(0);
                    }
                    VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                    UiUtils.showSnackbarById(messageId, videoTrimmerFragment.getBinding().trimmerRoot);
                    return;
                }
                return;
            }
            case 1: {
                OneShot oneShot = (OneShot) obj;
                if (oneShot != null && (value = oneShot.take()) != null) {
                    TrimmerParams trimmerParams = (TrimmerParams) value;
                    VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                    TrimmerView trimmerView = videoTrimmerFragment.getBinding().trimmerView;
                    Range range = trimmerParams.videoPositionRangeMs;
                    trimmerView.setTotalDurationMicros(trimmerParams.totalVideoDurationMicroSec);
                    long visibleDuration = trimmerParams.durationScreenScaleMicroSec;
                    trimmerView.setDuration(visibleDuration);
                    trimmerView.setLastFrameFraction(trimmerParams.lastImageReminderPart);
                    Uri uri = trimmerParams.videoSourceUri;
                    TrimmerParams previousParams = trimmerView.getThumbsLoader();
                    // A different source invalidates the thumbnails shown so far
                    if (!Intrinsics.areEqual(uri, previousParams != null ? previousParams.videoSourceUri : null)) {
                        trimmerView.setFrames(EmptyList.INSTANCE);
                        trimmerView.invalidate();
                    }
                    // The params are stored after the comparison, so the next event compares its
                    // uri against this one.
                    trimmerView.setThumbsLoader(trimmerParams);
                    // minDuration is used as is, while maxDurationMs is multiplied by 1000 to
                    // match visibleDuration. For example, with a selection width of 1000,
                    // minDuration 2,000,000 and visibleDuration 10,000,000, minGap = ceil(200) = 200.
                    int selectionWidth = trimmerView.getSelectionWidth();
                    double scaledMinDuration = (double) selectionWidth * trimmerParams.minItemDurationMicroSec;
                    double duration = visibleDuration;
                    // With visibleDuration 0 the double division gives Infinity or NaN. The int
                    // cast turns Infinity into Integer.MAX_VALUE and NaN into 0.
                    trimmerView.setMinGap((int) Math.ceil(scaledMinDuration / duration));
                    trimmerView.setSelectionRange((int) Math.floor((double) selectionWidth * (trimmerParams.availableDurationMs * 1000L) / duration));
                    // Removes (1 - lastFrameFraction) of one thumb width from the total. With a
                    // thumb width of 100 and a fraction of 0.25, offset = 75, so 10 thumbs give a
                    // track width of 925.
                    int offset = MathKt.roundToInt((1.0 - trimmerView.getLastFrameFraction()) * trimmerView.getThumbWidth());
                    int trackWidth = trimmerParams.totalThumbsCount * trimmerView.getThumbWidth() - offset;
                    trimmerView.setTrackWidth(trackWidth);
                    trimmerView.setMaxScroll(trackWidth - trimmerView.getViewWidth());
                    Comparable upper = range.getUpper();
                    // shift is how far the range end lies past one visible window, clamped at 0.
                    // Range bounds are multiplied by 1000 to share the screen duration's unit. The
                    // scroll is shift's share of the total duration scaled to the track width,
                    // capped at the largest scroll.
                    long shift = Math.max(((Number) upper).longValue() * 1000L - visibleDuration, 0L);
                    trimmerView.scrollX = Math.min(MathKt.roundToInt((double) shift / trimmerView.getTotalDurationMicros() * trackWidth), trimmerView.getMaxScroll());
                    Comparable lower = range.getLower();
                    // The lower bound minus shift, as a fraction of the screen duration, scaled to
                    // the selection width and floored at 0. For example, lower 2000, shift 0, a
                    // screen duration of 10,000,000 and a width of 1000 give 200.
                    trimmerView.setLeftPointerPosition(MathKt.roundToInt((double) Math.max(((Number) lower).longValue() * 1000L - shift, 0L) / visibleDuration
                            * selectionWidth));
                    Comparable upperBound = range.getUpper();
                    // The same conversion for the upper bound, additionally capped at the width.
                    trimmerView.setRightPointerPosition(Math.min(MathKt.roundToInt((double) Math.max(((Number) upperBound).longValue() * 1000L - shift, 0L)
                            / visibleDuration * selectionWidth), selectionWidth));
                    trimmerView.setDraggedPosition(trimmerView.getLeftPointerPosition());
                    trimmerView.invalidate();
                    return;
                }
                return;
            }
            default: {
                OneShot oneShot = (OneShot) obj;
                if (oneShot != null) {
                    value = oneShot.take();
                    if (value != null) {
                        com.fenriro.sdk.ve.thumbs.ThumbsPlan thumbsResult = (com.fenriro.sdk.ve.thumbs.ThumbsPlan) value;
                        VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                        videoTrimmerFragment.getBinding().timelineContainer.setThumbsMeta(thumbsResult);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
