/*
 * Holds four corner points as eight floats, mirrored in a direct FloatBuffer that getRenderParams
 * hands out for rendering. Every constructor funnels into the float constructor, and set updates
 * the array and the buffer together under the instance lock. createCopy snapshots the array into
 * an independent instance with its own buffer.
 */
package com.fenriro.sdk.core.effects;

import app.camera.config2.Copyable;

import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class RectParams implements RenderParamsProvider, Copyable {
    /**
     * Direct and in native byte order so native APIs can read it; 8 floats times 4 bytes is 32
     * bytes.
     */
    private final FloatBuffer mFloatBuffer;
    private final float[] mVertexes;

    public RectParams() {
        // All four corners at the origin.
        this(0, 0, 0, 0, 0, 0, 0, 0);
    }

    public RectParams(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        this((float) x1, (float) y1, (float) x2, (float) y2, (float) x3, (float) y3, (float) x4, (float) y4);
    }

    public RectParams(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        mVertexes = new float[8];
        mVertexes[0] = x1;
        mVertexes[1] = y1;
        mVertexes[2] = x2;
        mVertexes[3] = y2;
        mVertexes[4] = x3;
        mVertexes[5] = y3;
        mVertexes[6] = x4;
        mVertexes[7] = y4;
        mFloatBuffer = ByteBuffer.allocateDirect(mVertexes.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding leaves the position at 0, ready for the next reader and the next set.
        mFloatBuffer.put(mVertexes).rewind();
    }

    public RectParams(PointF point1, PointF point2, PointF point3, PointF point4) {
        this(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y, point4.x, point4.y);
    }

    @Override
    public synchronized FloatBuffer getRenderParams() {
        // Returns the live buffer itself, so later set calls change what earlier callers hold.
        return mFloatBuffer;
    }

    /**
     * Narrows to the float overload, which takes the lock.
     */
    public void set(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        set((float) x1, (float) y1, (float) x2, (float) y2, (float) x3, (float) y3, (float) x4, (float) y4);
    }

    @Override
    public synchronized RectParams createCopy() {
        // The copy gets its own array and buffer, so later changes to this instance do not reach
        // it.
        return new RectParams(mVertexes[0], mVertexes[1], mVertexes[2], mVertexes[3], mVertexes[4], mVertexes[5], mVertexes[6], mVertexes[7]);
    }

    public void set(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        // The array write and the buffer copy are locked together.
        synchronized (this) {
            mVertexes[0] = x1;
            mVertexes[1] = y1;
            mVertexes[2] = x2;
            mVertexes[3] = y2;
            mVertexes[4] = x3;
            mVertexes[5] = y3;
            mVertexes[6] = x4;
            mVertexes[7] = y4;
            mFloatBuffer.put(mVertexes).rewind();
        }
    }
}
