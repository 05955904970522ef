/*
 * Builds a GL program in the constructor by compiling both stages, linking them and deleting the
 * shader objects, then holds the program's name until close. Every GLES20 call needs a GL context
 * current on the calling thread, so construction, use, the setters and close all belong on that
 * thread.
 */
package com.fenriro.sdk.core.render.gl;

import android.opengl.GLES20;

import app.gl.render.GLLogger;

import java.io.Closeable;

/**
 * A GL program linked from a vertex and a fragment shader source. use makes it current; the
 * setters write uniforms of the current program. A shader that does not compile or link throws.
 */
public final class GLShader implements Closeable {
    private static final GLLogger LOG = new GLLogger("GLShader");

    private int program;

    public GLShader(String vertexSource, String fragmentSource) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment;
        // If the fragment stage fails, the already compiled vertex shader is deleted before
        // rethrowing, so it is not left behind.
        try {
            fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        } catch (RuntimeException e) {
            GLES20.glDeleteShader(vertex);
            throw e;
        }
        int id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, vertex);
        GLES20.glAttachShader(id, fragment);
        GLES20.glLinkProgram(id);
        int[] status = new int[1];
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, status, 0);
        // The shaders can be deleted once linked, because the program keeps the linked result and
        // a shader still attached is only flagged for deletion.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            String info = GLES20.glGetProgramInfoLog(id);
            GLES20.glDeleteProgram(id);
            throw new RuntimeException("Cannot link program: " + info);
        }
        this.program = id;
        LOG.checkGlError("<init>(...)");
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String info = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Cannot compile shader: " + info);
        }
        return shader;
    }

    public void use() {
        GLES20.glUseProgram(program);
    }

    public static void unuse() {
        GLES20.glUseProgram(0);
    }

    /**
     * Returns -1 for a name the linked program lacks or has optimised away. GL ignores uniform
     * writes to location -1, so the setters then do nothing.
     */
    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    public void setUniform(int location, float value) {
        GLES20.glUniform1f(location, value);
    }

    public void setUniformVec2(int location, float[] values, int offset) {
        GLES20.glUniform2fv(location, 1, values, offset);
    }

    public void setUniformVec4(int location, float[] values, int offset) {
        GLES20.glUniform4fv(location, 1, values, offset);
    }

    /** Binds the texture to the given texture unit and points the sampler uniform at that unit. */
    public void setUniformTexture(int location, int textureId, int unit) {
        // Example: unit 2 activates GL_TEXTURE2, binds the 2D texture there and sets the sampler
        // to 2.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(location, unit);
    }

    @Override
    public void close() {
        // Resetting the program to 0 makes a second close do nothing.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }
}
