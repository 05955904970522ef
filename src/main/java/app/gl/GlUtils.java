package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Trace;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.account.ui.GlErrorChecker;

/**
 * OpenGL ES 2 helpers for the renderers: shader programs, vertex buffers, textures, error checks,
 * trace sections and the shared identity matrices.
 */
public final class GlUtils {
    private static final String TAG = "GlUtils";

    /** Identity 4x4 matrix; treat as read-only. */
    public static final float[] IDENTITY_MATRIX = identity();
    /** Identity 4x4 matrix used as the default texture transform; treat as read-only. */
    public static final float[] DEFAULT_TRANSFORM = identity();
    /** Identity 4x4 matrix used as the default vertex and texture matrix; treat as read-only. */
    public static final float[] DEFAULT_MATRIX = identity();
    /** Identity 4x4 matrix; treat as read-only. */
    public static final float[] matrix = identity();

    private GlUtils() {
    }

    private static float[] identity() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    /** Loads the shared matrices; the GL state itself needs nothing more here. */
    public static void init() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Throws when GL reports an error, naming the operation. */
    public static void checkGlError(String operation) {
        GlErrorChecker.checkGlError(operation);
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    /** Compiles and links a program from the two shader sources; throws when either step fails. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader;
        try {
            fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        } catch (RuntimeException e) {
            GLES20.glDeleteShader(vertexShader);
            throw e;
        }
        int program = GLES20.glCreateProgram();
        checkGlError("glCreateProgram");
        GLES20.glAttachShader(program, vertexShader);
        checkGlError("glAttachShader");
        GLES20.glAttachShader(program, fragmentShader);
        checkGlError("glAttachShader");
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            String info = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            throw new RuntimeException("Could not link program: " + info);
        }
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String info = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Could not compile shader " + type + ": " + info);
        }
        return shader;
    }

    /** Uploads the floats into the array buffer as static draw data. */
    public static void bufferData(int buffer, float[] data) {
        FloatBuffer floats = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        floats.put(data).position(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, data.length * 4, floats, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /** Two array buffers, the first holding the vertices and the second the texture coordinates. */
    public static int[] createBuffers(float[] vertices, float[] texCoords) {
        int[] buffers = new int[2];
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        bufferData(buffers[0], vertices);
        bufferData(buffers[1], texCoords);
        return buffers;
    }

    /** A new 2D texture with linear filtering and edge clamping. */
    public static int createTexture() {
        int[] textures = new int[1];
        generateTextures(textures);
        return textures[0];
    }

    /** Fills the array with new 2D textures, each with linear filtering and edge clamping. */
    public static void generateTextures(int[] textures) {
        GLES20.glGenTextures(textures.length, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        checkGlError("Create textures");
    }

    public static void deleteTexture(int texture) {
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }

    /** Binds the texture (external OES or 2D) to the unit and points the sampler uniform at it. */
    public static void bindTexture(int unit, int samplerLocation, int texture, boolean external) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(external ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(samplerLocation, unit);
    }
}
