/*
 * Groups a ColorConverter with a BlurPass created with external set to false, so that one release
 * call frees both, the converter first.
 */
package effects.render2;

import app.media6.Releasable;

import app.render.BlurStage;
import app.render.BlurPass;
import app.render.ColorConverter;

/**
 * Collection of resources.
 */
public final class RenderResources implements Releasable {
    public final ColorConverter buffers = new ColorConverter();

    public final BlurStage blurPass = new BlurPass(false);

    @Override // app.media6.Releasable
    public void release() {
        this.buffers.release();
        this.blurPass.release();
    }
}
