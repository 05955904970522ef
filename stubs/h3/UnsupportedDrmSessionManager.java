// The media3 DrmSessionManager.DRM_UNSUPPORTED under its renamed name: hands on to the real androidx.media3 one.
package h3;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/** a: the session manager for content without DRM; protected content fails to play. */
public final class UnsupportedDrmSessionManager implements g_2 {
    public static final g_2 a = new UnsupportedDrmSessionManager();

    private UnsupportedDrmSessionManager() {
    }

    @Override
    public void setPlayer(Looper playbackLooper, PlayerId playerId) {
        DrmSessionManager.DRM_UNSUPPORTED.setPlayer(playbackLooper, playerId);
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DRM_UNSUPPORTED.acquireSession(eventDispatcher, format);
    }

    @Override
    public int getCryptoType(Format format) {
        return DrmSessionManager.DRM_UNSUPPORTED.getCryptoType(format);
    }
}
