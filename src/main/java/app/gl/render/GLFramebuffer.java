/*
 * Owns one GL framebuffer object. The constructor generates it, and attachTexture2 attaches a 2D
 * texture to the next colour attachment and enables every attachment so far as a draw buffer.
 * close deletes the framebuffer and resets the count. The framebuffer must already be bound when
 * attaching; if it is not, this is only logged.
 */
package app.gl.render;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.IntBuffer;

public final class GLFramebuffer implements Closeable {
    // GL_RED, GL_RG, GL_RGB, GL_RGBA
    public static final int[] COLOR_FORMATS = {6403, 33319, 6407, 6408};
    public static final GLLogger LOG = new GLLogger("GLFrameBuffer");
    /**
     * Holds GL_COLOR_ATTACHMENT0+n at index n; its capacity of 16 caps the number of attachments.
     */
    public final IntBuffer drawBuffers;
    public int handle;
    public int attachmentCount;

    public GLFramebuffer() {
        int[] iArr = new int[1];
        GLES20.glGenFramebuffers(1, iArr, 0);
        this.handle = iArr[0];
        this.drawBuffers = IntBuffer.allocate(16);
        this.attachmentCount = 0;
        LOG.checkGlError("<init>()");
    }

    public final void attachTexture2(int i) {
        int[] iArr = {0};
        GLES20.glGetIntegerv(36006, iArr, 0);
        int i2 = iArr[0];
        int i3 = this.handle;
        GLLogger logUtils = LOG;
        if (i2 != i3) {
            logUtils.logError("Framebuffer was not bound.");
        }
        // 36064 is GL_COLOR_ATTACHMENT0 and 3553 is GL_TEXTURE_2D. With two earlier attachments,
        // the texture goes to attachment 2 and glDrawBuffers gets a count of 3.
        GLES20.glFramebufferTexture2D(36160, 36064 + this.attachmentCount, 3553, i, 0);
        int count = this.attachmentCount;
        IntBuffer intBuffer = this.drawBuffers;
        intBuffer.put(count, 36064 + count);
        GLES30.glDrawBuffers(++this.attachmentCount, intBuffer);
        int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(36160);
        // 36053 is GL_FRAMEBUFFER_COMPLETE; any other status reaches logFatal, which throws.
        if (glCheckFramebufferStatus != 36053) {
            logUtils.logFatal("Framebuffer is not complete, status: " + glCheckFramebufferStatus);
            throw null;
        }
        logUtils.checkGlError("attachTexture(...)");
    }

    @Override // java.io.Closeable
    public final void close() {
        int i = this.handle;
        // Handle 0 marks a deleted framebuffer, so calling close twice deletes it only once.
        if (i != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{i}, 0);
            this.handle = 0;
        }
        ((Buffer) this.drawBuffers).clear();
        this.attachmentCount = 0;
        LOG.checkGlError("close()");
    }
}
