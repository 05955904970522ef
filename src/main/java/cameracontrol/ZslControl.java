package cameracontrol;

import android.media.Image;

import java.util.ArrayDeque;

/** Zero-shutter-lag control: keeps the last images in a ring buffer. */
public class ZslControl {
    public final ImageRingBuffer imageRingBuffer;

    public ZslControl(int capacity) {
        this.imageRingBuffer = new ImageRingBuffer(capacity);
    }

    /** The last capacity images; an image pushed out is closed. */
    public static class ImageRingBuffer {
        private final int capacity;
        private final ArrayDeque<Image> images = new ArrayDeque<>();

        public ImageRingBuffer(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void enqueue(Image image) {
            images.addLast(image);
            while (images.size() > capacity) {
                images.removeFirst().close();
            }
        }
    }
}
