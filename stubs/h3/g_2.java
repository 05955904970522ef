// The media3 DrmSessionManager under its renamed name: a real androidx.media3 DrmSessionManager.
package h3;

import androidx.media3.exoplayer.drm.DrmSessionManager;

/** Hands out the DRM sessions a media source plays protected content with. */
public interface g_2 extends DrmSessionManager {
}
