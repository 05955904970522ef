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
                    SdkAdapter sdkAdapter = VideoTrimmerFragment.Companion;
                    UiUtils.showSnackbarById(messageId, videoTrimmerFragment.getBinding().trimmerRoot);
                    return;
                }
                return;
            }
            case 1: {
                OneShot oneShot = (OneShot) obj;
                if (oneShot != null && (value = oneShot.take()) != null) {
                    TrimmerParams trimmerParams = (TrimmerParams) value;
                    SdkAdapter sdkAdapter = VideoTrimmerFragment.Companion;
                    TrimmerView trimmerView = videoTrimmerFragment.getBinding().trimmerView;
                    Range range = trimmerParams.videoPositionRangeMs;
                    trimmerView.d = trimmerParams.totalVideoDurationMicroSec;
                    long visibleDuration = trimmerView.e = trimmerParams.durationScreenScaleMicroSec;
                    trimmerView.f = trimmerParams.lastImageReminderPart;
                    Uri uri = trimmerParams.videoSourceUri;
                    TrimmerParams previousParams = trimmerView.K0;
                    // A different source invalidates the thumbnails shown so far
                    if (!Intrinsics.areEqual(uri, previousParams != null ? previousParams.videoSourceUri : null)) {
                        trimmerView.i = EmptyList.INSTANCE;
                        trimmerView.invalidate();
                    }
                    // The params are stored after the comparison, so the next event compares its
                    // uri against this one.
                    trimmerView.K0 = trimmerParams;
                    // minDuration is used as is, while maxDurationMs is multiplied by 1000 to
                    // match visibleDuration. For example, with H=1000, minDuration 2,000,000 and
                    // visibleDuration 10,000,000, o = ceil(200) = 200.
                    double scaledMinDuration = (double) trimmerView.H * trimmerParams.minItemDurationMicroSec;
                    double duration = visibleDuration;
                    // With visibleDuration 0 the double division gives Infinity or NaN. The int
                    // cast turns Infinity into Integer.MAX_VALUE and NaN into 0.
                    trimmerView.o = (int) Math.ceil(scaledMinDuration / duration);
                    trimmerView.x = (int) Math.floor((double) trimmerView.H * (trimmerParams.availableDurationMs * 1000L) / duration);
                    // Removes (1 - f) of one l_2 from the total. With l_2 = 100 and f = 0.25,
                    // offset = 75, so 10 thumbs give j0 = 925.
                    int offset = MathKt.roundToInt((1.0 - trimmerView.f) * trimmerView.l_2);
                    trimmerView.n = (trimmerView.j0 = trimmerParams.totalThumbsCount * trimmerView.l_2 - offset) - trimmerView.M;
                    Comparable upper = range.getUpper();
                    // shift is how far the range end lies past one visible window, clamped at 0.
                    // Range bounds are multiplied by 1000 to share e's unit. m is shift's share of
                    // d scaled to j0, capped at n.
                    long shift = Math.max(((Number) upper).longValue() * 1000L - trimmerView.e, 0L);
                    trimmerView.m = Math.min(MathKt.roundToInt((double) shift / trimmerView.d * trimmerView.j0), trimmerView.n);
                    Comparable lower = range.getLower();
                    // The lower bound minus shift, as a fraction of e, scaled to H and floored at
                    // 0. For example, lower 2000, shift 0, e 10,000,000 and H 1000 give 200.
                    trimmerView.k0 = MathKt.roundToInt((double) Math.max(((Number) lower).longValue() * 1000L - shift, 0L) / trimmerView.e
                            * trimmerView.H);
                    Comparable upperBound = range.getUpper();
                    // The same conversion for the upper bound, additionally capped at H.
                    trimmerView.l0 = Math.min(MathKt.roundToInt((double) Math.max(((Number) upperBound).longValue() * 1000L - shift, 0L)
                            / trimmerView.e * trimmerView.H), trimmerView.H);
                    trimmerView.m0 = trimmerView.k0;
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
                        com.fenriro.sdk.ve.thumbs.j_2 thumbsResult = (com.fenriro.sdk.ve.thumbs.j_2) value;
                        SdkAdapter sdkAdapter = VideoTrimmerFragment.Companion;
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
