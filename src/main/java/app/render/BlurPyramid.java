/*
 * Keeps a set of lazily created render targets for a downsampled blur pyramid, together with the
 * blur programs used on them. levelTexture sizes each of the ten levels from the stored width and
 * height, creating or replacing its RenderBuffer on demand. release frees the targets, the
 * non-null programs and the fallback BlurPass.
 */
package app.render;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.collections.ArrayUtils;
import gl.RenderBuffer;
import app.media6.Releasable;

public final class BlurPyramid implements Releasable {
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final int maxLevels = (int) (float) Math.ceil(5.0f);
    public final float[] offset;
    public final RenderBuffer levelTargets[];

    public final BlurPass fallbackDrawer;
    public final List stages;
    public final int width;
    public final int height;

    public BlurPyramid(int width, int height, boolean flag) {
        this.width = width;
        this.height = height;

        // An external-texture program is built only when flag is true; otherwise that list slot
        // stays null, and release skips it.
        BlurProgram externalProgram = flag ? new BlurProgram(flag) : null;
        BlurProgram sampledProgram = new BlurProgram(false);
        this.stages = ArrayUtils.toList(new BlurProgram[]{externalProgram, sampledProgram});
        this.fallbackDrawer = new BlurPass(false);

        // maxLevels is 5, giving ten slots that start empty.
        int levelCount = maxLevels * 2;
        RenderBuffer[] buffers = new RenderBuffer[levelCount];
        for (int i = 0; i < buffers.length; i++) {
            buffers[i] = null;
        }
        this.levelTargets = buffers;

        this.offset = new float[2];
    }

    public final RenderBuffer levelTexture(int level) {
        RenderBuffer buffer = this.levelTargets[level];
        // Each pair of levels shares one size, halved from one pair to the next.
        int scale = (int) Math.pow(2.0, (level / 2) + 1);
        // Example: 1920×1080 at level 3 uses scale 4, giving 480×270; integer division can reach 0
        // for small inputs at high levels.
        int targetWidth = this.width / scale;
        int targetHeight = this.height / scale;

        // A stored buffer of the wrong size is released before its replacement is created.
        if (buffer == null || buffer.width != targetWidth || buffer.height != targetHeight) {
            if (buffer != null) {
                buffer.release();
            }
            buffer = RenderBuffer.create(targetWidth, targetHeight, false);
            this.levelTargets[level] = buffer;
        }

        RenderBuffer result = this.levelTargets[level];
        if (result == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return result;
    }

    @Override
    public final void release() {
        for (int i = 0; i < this.levelTargets.length; i++) {
            RenderBuffer buffer = this.levelTargets[i];
            if (buffer != null) {
                buffer.release();
            }
            this.levelTargets[i] = null;
        }
        Iterator<BlurProgram> it = this.stages.iterator();
        while (it.hasNext()) {
            BlurProgram program = it.next();
            if (program != null) {
                program.release();
            }
        }
        this.fallbackDrawer.release();
    }
}
