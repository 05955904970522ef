/*
 * Value supplier for VideoTrimmerFragment: d() returns what the kind given at construction
 * selects. That is a new observer or adapter, a setting read from the fragment's arguments, or a
 * side effect that returns El.C_2.a.
 */
package app.trimmer;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import app.camera3.SdkAdapter;
import app.dialog.OneShot;
import app.editor4.ImageLoader;
import app.media2.ThumbRange;

public final class TrimmerLazyProvider implements Tl.a_2 {

    public final int kind;
    public final VideoTrimmerFragment host;

    public TrimmerLazyProvider(VideoTrimmerFragment videoTrimmerFragment, int i) {
        this.kind = i;
        this.host = videoTrimmerFragment;
    }

    @Override
    public final Object d() {
        El.C_2 unit = El.C_2.a;
        int i = this.kind;
        VideoTrimmerFragment videoTrimmerFragment = this.host;
        switch (i) {
            // Builds the observer from the fragment's context and the view model's duration
            // limits, passing the maximum before the minimum.
            case 0:
                VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                Context context = videoTrimmerFragment.A0();
                long upper = videoTrimmerFragment.getViewModel().getDurationLimits().maxMs;
                long lower = videoTrimmerFragment.getViewModel().getDurationLimits().minMs;
                return new TrimmerResultObserver(videoTrimmerFragment, context, upper, lower);
            case 1:
                VideoTrimmerFragment.Companion sdkAdapter2 = VideoTrimmerFragment.Companion;
                return f7_2.b(videoTrimmerFragment);
            // The shared view model is cast to ImageLoader, and clicks from this ClipAdapter reach
            // TrimmerEventHandler kind 16, which selects the track or falls back to handleAction.
            case 2:
                return new ClipAdapter((ImageLoader) videoTrimmerFragment.getSharedViewModel(), new TrimmerEventHandler(videoTrimmerFragment, 16));
            case 3:
                TrimmerBridge trimmerBridge = videoTrimmerFragment.actionCallback;
                if (trimmerBridge != null) {
                    ((VideoCreationActivity) trimmerBridge).U();
                }
                return unit;
            // Leaving the screen: the pending dialog event is marked consumed, the duration check
            // is cancelled and the slideshow cleared. backPressedCallback is disabled before
            // onBackPressed so that this press does not return to it, and with no activity the
            // back press is skipped.
            case 4:
                VideoTrimmerFragment.Companion sdkAdapter3 = VideoTrimmerFragment.Companion;
                OneShot oneShot = (OneShot) videoTrimmerFragment.getViewModel().dialogLive.d();
                if (oneShot != null) {
                    oneShot.consumed = true;
                }
                videoTrimmerFragment.getViewModel().cancelDurationCheck(true);
                videoTrimmerFragment.getViewModel().clearSlideshow();
                videoTrimmerFragment.backPressedCallback.setEnabled(false);
                ComponentActivity activity = videoTrimmerFragment.R();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            // Cases 5 onward read fragment arguments by key, and the recording-without-mask flag
            // defaults to true when absent.
            case 5:
                VideoTrimmerFragment.Companion sdkAdapter4 = VideoTrimmerFragment.Companion;
                return (ThumbRange) videoTrimmerFragment.z0().getParcelable("EXTRA_TRACK_DATA");
            case 6:
                VideoTrimmerFragment.Companion sdkAdapter5 = VideoTrimmerFragment.Companion;
                return Boolean.valueOf(videoTrimmerFragment.z0().getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true));
            default:
                VideoTrimmerFragment.Companion sdkAdapter6 = VideoTrimmerFragment.Companion;
                return (AspectSettings) videoTrimmerFragment.z0().getParcelable("EXTRA_ASPECT_SETTINGS");
        }
    }
}
