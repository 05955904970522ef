/*
 * Draws one full-screen quad through a shader program, sampling an input texture. The constructor
 * compiles the program, uploads position and UV buffers and caches attribute and uniform
 * locations. render binds all of these, sets iTime and iResolution, calls the setupRender hook and
 * then restores the GL state. All calls need a current GL context on the calling thread.
 */
package com.fenriro.sdk.core.effects;

import app.gl.GlUtils;

import android.opengl.GLES20;
import android.util.Size;

import java.nio.FloatBuffer;

public abstract class BaseRenderer implements EffectRenderer {
    /**
     * Corners in the order bottom-left, bottom-right, top-left, top-right, so a triangle strip
     * covers all of clip space with two triangles.
     */
    public static final float[] RECTANGLE_VERTEX = new float[]{
            -1f, -1f, 0f,
            1f, -1f, 0f,
            -1f, 1f, 0f,
            1f, 1f, 0f,
    };
    /**
     * One UV pair per vertex, in the same corner order, mapping the texture onto the whole quad.
     */
    public static final float[] RECTANGLE_TEXTURE_UV = new float[]{
            0, 0,
            1, 0,
            0, 1,
            1, 1
    };
    private final Size mResolution;
    protected final int[] mVBO;
    protected final int mProgramHandle;
    //shader params
    private final int mAttributePosition;
    private final int mAttributeTextureUV;
    private final int mUniformSampler;
    private final int mUniformTime;
    private final int mUniformResolution;

    private final int mVertexCount;

    public BaseRenderer(String vetexShader, String fragmentShader, Size resolution) {
        this.mResolution = resolution;
        this.mProgramHandle = GlUtils.createProgram(vetexShader, fragmentShader);

        // 12 floats at 3 per vertex gives 4 vertices.
        mVertexCount = RECTANGLE_VERTEX.length / 3;

        //vbo
        mVBO = GlUtils.createBuffers(RECTANGLE_VERTEX, RECTANGLE_TEXTURE_UV);

        mAttributePosition = GLES20.glGetAttribLocation(mProgramHandle, "position");
        mAttributeTextureUV = GLES20.glGetAttribLocation(mProgramHandle, "texCoord");
        mUniformSampler = GLES20.glGetUniformLocation(mProgramHandle, "iChannel0");
        mUniformTime = GLES20.glGetUniformLocation(mProgramHandle, "iTime");
        mUniformResolution = GLES20.glGetUniformLocation(mProgramHandle, "iResolution");
        GlUtils.log(" Load " + this);
    }

    @Override
    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        GLES20.glDeleteBuffers(mVBO.length, mVBO, 0);
    }

    @Override
    public final void render(int inputTextureId,
                             int outputTextureId,
                             FloatBuffer renderParams,
                             float data,
                             float ratio) {
        GLES20.glUseProgram(mProgramHandle);

        // A location of -1 means the shader lacks the attribute, so binding is skipped.
        if (mAttributePosition >= 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[0]);
            // The stride is 3 floats times 4 bytes, which is 12 bytes, tightly packed.
            GLES20.glVertexAttribPointer(mAttributePosition, 3, GLES20.GL_FLOAT, false, 4 * 3, 0);
            GLES20.glEnableVertexAttribArray(mAttributePosition);
        }

        if (mAttributeTextureUV >= 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[1]);
            GLES20.glVertexAttribPointer(mAttributeTextureUV, 2, GLES20.GL_FLOAT, false, 4 * 2, 0);
            GLES20.glEnableVertexAttribArray(mAttributeTextureUV);
        }

        // The data value drives iTime here and is also passed to setupRender.
        GLES20.glUniform1f(mUniformTime, data);
        GLES20.glUniform2f(mUniformResolution, mResolution.getWidth(), mResolution.getHeight());

        // The input texture goes on texture unit 0 and is wired to the iChannel0 sampler.
        GlUtils.bindTexture(0, mUniformSampler, inputTextureId, false);

        // The program is still bound here, so subclasses can set their own uniforms after the
        // shared ones.
        setupRender(data);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);

        if (mAttributePosition >= 0) {
            GLES20.glDisableVertexAttribArray(mAttributePosition);
        }

        if (mAttributeTextureUV >= 0) {
            GLES20.glDisableVertexAttribArray(mAttributeTextureUV);
        }

        // Unbinding leaves no buffer or program bound for the next pass.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * This no-op default lets a subclass that needs no extra uniforms override nothing.
     */
    public void setupRender(float float1) {
    }
}
