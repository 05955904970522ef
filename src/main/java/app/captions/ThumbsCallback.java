/*
 * Receives video-thumbnail callbacks and routes them by kind: kind 0 feeds a ThumbHelper, and any
 * other kind a VideoPreviewViewModel.
 */
package app.captions;

import app.captions2.VideoPreviewViewModel;
import app.dialog.OneShot;
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;
import com.fenriro.sdk.ve.thumbs.ThumbsPlanListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ThumbsCallback implements ThumbsPlanListener {
    public final int kind;
    public final Object target;

    private final void handleError(Throwable th) {
    }

    /**
     * Error callback: kind 0 ignores it, and other kinds only build a message from the throwable.
     */
    @Override
    public final void a(Throwable th) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter("handleVideoThumbsCollectionError = " + th, "message");
                break;
        }
    }

    /**
     * Thumbnail map: kind 0 hands the whole map to rangeFlow.q, and other kinds pass only the
     * map's values through Fl.p_2.g and try to emit the result on actionChannel.
     */
    @Override
    public final void b(Map map) {
        switch (this.kind) {
            case 0:
                ((ThumbHelper) this.target).rangeFlow.q(map);
                return;
            default:
                ((VideoPreviewViewModel) this.target).actionChannel.tryEmit(Fl.p_2.g((Iterable) map.values()));
                return;
        }
    }

    /**
     * Plan metadata: kind 0 wraps it in a OneShot for thumbsLiveData, and other kinds only build a
     * message.
     */
    @Override
    public final void d(com.fenriro.sdk.ve.thumbs.ThumbsPlan thumbsMeta) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("handleVideoThumbsMeta = " + thumbsMeta, "message");
                ((ThumbHelper) this.target).thumbsLiveData.l(new OneShot(thumbsMeta));
                return;
            default:
                Intrinsics.checkNotNullParameter("handleVideoThumbsMeta = " + thumbsMeta, "message");
                return;
        }
    }

    /**
     * Takes the target first and the kind second; both are final.
     */
    public ThumbsCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
