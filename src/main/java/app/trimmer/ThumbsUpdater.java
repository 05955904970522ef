/*
 * Forwards values emitted by a Kotlin flow into views of the trimmer fragment's binding. One kind
 * delivers thumbnail maps to the timeline container, and the other delivers frame lists to the
 * trimmer view and then redraws it. Each value is cast without a check, so the kind chosen at
 * construction has to match the element type of the flow being collected, or emit throws
 * ClassCastException.
 */
package app.trimmer;

import java.util.List;
import java.util.Map;

import com.fenriro.sdk.veui.ui.widget.TrimmerView;

import app.camera3.SdkAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 expects a Map for timelineContainer. Any other kind expects a List for trimmerView. Both return
 * Unit without suspending.
 */
public final class ThumbsUpdater implements FlowCollector {
    public final int kind;
    public final VideoTrimmerFragment fragment;

    public ThumbsUpdater(VideoTrimmerFragment videoTrimmerFragment, int i) {
        this.kind = i;
        this.fragment = videoTrimmerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        VideoTrimmerFragment videoTrimmerFragment = this.fragment;
        switch (i) {
            case 0: {
                Map map = (Map) obj;
                VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                videoTrimmerFragment.getBinding().timelineContainer.submitThumbs(map);
                return unit;
            }
            default: {
                List list = (List) obj;
                VideoTrimmerFragment.Companion sdkAdapter = VideoTrimmerFragment.Companion;
                TrimmerView trimmerView = videoTrimmerFragment.getBinding().trimmerView;
                // The list passes through Fl.o_2.S before it replaces the view's frames.
                Fl.o_2.S(list);
                trimmerView.setFrames(list);
                // invalidate comes after setFrames so that the next draw uses the new frames.
                trimmerView.invalidate();
                return unit;
            }
        }
    }
}
