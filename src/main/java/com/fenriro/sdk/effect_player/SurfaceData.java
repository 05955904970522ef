package com.fenriro.sdk.effect_player;

import androidx.annotation.Keep;

/**
 * Contains GPU pointers required for surface configuration.
 */
@Keep
public final class SurfaceData {
    /**
     * Pointers are held as plain 64-bit values; this class never dereferences or frees them, so
     * their lifetime is managed elsewhere.
     */
    final long gpuDevicePtr;
    final long commandQueuePtr;
    final long surfacePtr;
    
    /** Object constructor.
     *
     * @param gpuDevicePtr GPU device pointer
     * @param commandQueuePtr GPU command queue pointer
     * @param surfacePtr Surface pointer
     */
    public SurfaceData(
        long gpuDevicePtr,
        long commandQueuePtr,
        long surfacePtr
    ) {
        // No value is checked, so a zero pointer is accepted and returned unchanged.
        this.gpuDevicePtr = gpuDevicePtr;
        this.commandQueuePtr = commandQueuePtr;
        this.surfacePtr = surfacePtr;
    }

    /** Returns gpu command queue pointer.
     *
     * @return GPU command queue pointer
     */
    public long getCommandQueuePtr() {
        return commandQueuePtr;
    }

    /** Returns gpu device pointer.
     *
     * @return GPU device pointer
     */
    public long getGpuDevicePtr() {
        return gpuDevicePtr;
    }

    /** Returns surface pointer.
     *
     * @return surface pointer
     */
    public long getSurfacePtr() {
        return surfacePtr;
    }

    @Override
    public String toString() {
        return "SurfaceData{" +
                "gpuDevicePtr=" + gpuDevicePtr +
                ",commandQueuePtr=" + commandQueuePtr +
                ",surfacePtr=" + surfacePtr +
                '}';
    }
}
