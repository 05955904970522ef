/*
 * Worker thread that owns a GL context for the lifetime of its looper. When the loop starts, it
 * builds a holder, creates a 128 by 128 EglGlContext on it, initializes the context and records
 * the GL version string. When the loop exits, it tears both down and clears the fields. GlHandler
 * ends the loop on any message.
 */
package app.camera.config2;

import android.opengl.GLES20;
import android.os.Handler;

import app.bridge4.MultiKindHolder;
import app.gl.EglGlContext;
import app.gl.GlContext;
import app.gl.GlUtils;
import app.worker2.BaseWorkThread;

public final class GlThread extends BaseWorkThread {
    public MultiKindHolder player;
    public EglGlContext glContext;
    public String glVersion;

    public GlThread(String name) {
        super(name);
    }

    @Override
    public final Handler createHandler() {
        return new GlHandler(this);
    }

    @Override
    public final void onLoopExit() {
        MultiKindHolder multiKindHolder = this.player;
        GlContext glContext = this.glContext;
        // The holder is unmade current first, then the context built on it is released, and the
        // holder is released last; each step is skipped if its object is null.
        if (multiKindHolder != null) {
            multiKindHolder.unmakeCurrent();
        }
        if (glContext != null) {
            glContext.release();
        }
        if (multiKindHolder != null) {
            multiKindHolder.release();
        }
        this.player = null;
        this.glContext = null;
    }

    @Override
    public final void onLoopPrepared() {
        MultiKindHolder multiKindHolder = new MultiKindHolder(null, 2);
        this.player = multiKindHolder;
        EglGlContext eglGlContext = new EglGlContext(multiKindHolder, 128, 128);
        this.glContext = eglGlContext;
        eglGlContext.init();
        // Read after init, because GL strings can only be queried once a context is current.
        this.glVersion = GLES20.glGetString(GLES20.GL_VERSION);
        GlUtils.log("Create GL Context Thread = " + getName());
    }
}
