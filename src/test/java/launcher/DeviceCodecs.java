package launcher;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the device's codec surfaces and muxer output (a device, not a library): what
 * Robolectric's MediaCodec, EGL and MediaMuxer shadows leave out. Robolectric's codecs pass their
 * input through; here an encoder's input surface takes a frame each time GL swaps a window surface
 * made on it (the frame carries the time eglPresentationTimeANDROID set; GL draws nothing here), a
 * decoder's output surface hands each rendered buffer to its SurfaceTexture with the buffer's time,
 * and a stopped muxer's file (Robolectric's muxer writes the samples to it) can be read back by the
 * device's extractor (sample by sample, with the samples' times from its first) and retriever (duration, size). Listed in robolectric.properties, so
 * the start and every test use it.
 */
public final class DeviceCodecs {
    /** The encoder behind each input surface. */
    static final Map<Surface, MediaCodec> INPUTS = new ConcurrentHashMap<>();
    /** The window each EGL window surface was made on, and the time set for its next frame. */
    static final Map<EGLSurface, Object> WINDOWS = new ConcurrentHashMap<>();
    static final Map<EGLSurface, Long> TIMES = new ConcurrentHashMap<>();
    static final AtomicLong HANDLES = new AtomicLong(0x7000);

    private DeviceCodecs() {
    }

    /** Queues one input buffer of the bytes (or an end of stream), waiting until the codec frees one. */
    static void queue(MediaCodec codec, byte[] data, long timeUs, int flags) {
        int index;
        while ((index = codec.dequeueInputBuffer(10_000L)) < 0) {
            Thread.yield();
        }
        ByteBuffer input = codec.getInputBuffer(index);
        input.clear();
        input.put(data);
        codec.queueInputBuffer(index, 0, data.length, timeUs, flags);
    }

    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        @RealObject MediaCodec codec;
        private Surface output;
        private volatile long lastInputUs;

        @Implementation
        protected Surface createInputSurface() {
            Surface surface = new Surface(new SurfaceTexture(0));
            INPUTS.put(surface, codec);
            return surface;
        }

        /** A frame swapped onto the input surface: its time, as the frame's content (GL drew nothing). */
        void takeFrame(long timeUs) {
            lastInputUs = timeUs;
            queue(codec, ByteBuffer.allocate(8).putLong(timeUs).array(), timeUs, 0);
        }

        @Implementation
        protected void signalEndOfInputStream() {
            queue(codec, new byte[0], lastInputUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        @Override
        @Implementation(minSdk = 27)
        protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto,
                @ClassName("android.os.IHwBinder") Object descramblerBinder, int flags) {
            output = surface;
            super.native_configure(keys, values, surface, crypto, descramblerBinder, flags);
        }

        @Override
        @Implementation
        protected void releaseOutputBuffer(int index, boolean render) {
            render(index, render);
            super.releaseOutputBuffer(index, render);
        }

        /** A buffer released at a time (as players release video frames) is rendered too. */
        @Override
        @Implementation
        protected void releaseOutputBuffer(int index, long renderTimestampNs) {
            render(index, true);
            super.releaseOutputBuffer(index, renderTimestampNs);
        }

        private void render(int index, boolean render) {
            if (render && output != null) {
                MediaCodec.BufferInfo info = ((MediaCodec.BufferInfo[]) ReflectionHelpers.getField(this, "outputBufferInfos"))[index];
                SurfaceTexture texture = ((ShadowSurface) Shadow.extract(output)).getSurfaceTexture();
                if (texture != null) {
                    ((Texture) Shadow.extract(texture)).pendingNs = info.presentationTimeUs * 1000L;
                    ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                            ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
                }
            }
        }
    }

    /** A SurfaceTexture's time is that of the frame its last update latched. */
    @Implements(SurfaceTexture.class)
    public static class Texture extends ShadowSurfaceTexture {
        volatile long pendingNs;
        volatile long latchedNs;

        @Implementation
        protected void nativeUpdateTexImage() {
            latchedNs = pendingNs;
        }

        @Implementation
        protected long nativeGetTimestamp() {
            return latchedNs;
        }
    }

    @Implements(EGL14.class)
    public static class Egl extends ShadowEGL14 {
        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window,
                int[] attributes, int offset) {
            EGLSurface surface = ReflectionHelpers.callConstructor(EGLSurface.class,
                    ClassParameter.from(long.class, HANDLES.incrementAndGet()));
            WINDOWS.put(surface, window);
            return surface;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            Object window = WINDOWS.get(surface);
            MediaCodec encoder = window == null ? null : INPUTS.get(window);
            if (encoder != null) {
                Long timeNs = TIMES.get(surface);
                ((Codec) Shadow.extract(encoder)).takeFrame(timeNs == null ? 0L : timeNs / 1000L);
            }
            return true;
        }
    }

    @Implements(EGLExt.class)
    public static class EglExt {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long timeNs) {
            TIMES.put(surface, timeNs);
            return true;
        }
    }

    /**
     * The device's extractor reads a file a muxer wrote sample by sample, each with its time and
     * sync flag (Robolectric's reads a track's data in buffer-sized pieces at time 0).
     */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        /** Each written track's samples (size, time, flags), by the track Robolectric keeps. */
        static final Map<Object, long[][]> SAMPLES = Collections.synchronizedMap(new WeakHashMap<>());

        private int selected() {
            return ReflectionHelpers.getField(this, "selectedTrackIndex");
        }

        private long[][] samples() {
            int track = selected();
            return track < 0 ? null : SAMPLES.get(((List<?>) ReflectionHelpers.getField(this, "tracks")).get(track));
        }

        private int[] positions() {
            return ReflectionHelpers.getField(this, "trackSampleReadPositions");
        }

        /** The sample the read position is at (the count when past the last one). */
        private int sample(long[][] samples) {
            int position = positions()[selected()];
            int i = 0;
            for (long start = 0; i < samples.length && start < position; i++) {
                start += samples[i][0];
            }
            return i;
        }

        @Override
        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            long[][] samples = samples();
            if (samples == null) {
                return super.readSampleData(buffer, offset);
            }
            int i = sample(samples);
            if (i >= samples.length) {
                return -1;
            }
            ByteBuffer sample = ByteBuffer.allocate((int) samples[i][0]);
            int size = super.readSampleData(sample, offset);
            buffer.put(sample.array(), 0, size);
            return size;
        }

        @Implementation
        protected long getSampleTime() {
            long[][] samples = samples();
            int i = samples == null ? 0 : sample(samples);
            return samples == null ? 0L : i < samples.length ? samples[i][1] : -1L;
        }

        @Implementation
        protected int getSampleFlags() {
            long[][] samples = samples();
            int i = samples == null ? -1 : sample(samples);
            return i >= 0 && i < samples.length ? (int) samples[i][2] : 0;
        }

        /** To the last sync sample at or before the time. */
        @Implementation
        protected void seekTo(long timeUs, int mode) {
            long[][] samples = samples();
            if (samples == null) {
                return;
            }
            int position = 0;
            for (int i = 0, start = 0; i < samples.length && samples[i][1] <= timeUs; start += samples[i][0], i++) {
                if (samples[i][2] != 0 || i == 0) {
                    position = start;
                }
            }
            positions()[selected()] = position;
        }
    }

    /** Robolectric's muxer writes the samples to the file; on stop the file's tracks become readable. */
    @Implements(MediaMuxer.class)
    public static class Muxer extends ShadowMediaMuxer {
        static final Map<Long, Output> OUTPUTS = new ConcurrentHashMap<>();
        @RealObject MediaMuxer muxer;

        static final class Output {
            final String path;
            final List<MediaFormat> formats = new ArrayList<>();
            final List<ByteArrayOutputStream> samples = new ArrayList<>();
            final List<List<long[]>> tables = new ArrayList<>();
            final List<Long> endUs = new ArrayList<>();

            Output(String path) {
                this.path = path;
            }
        }

        @Override
        @Implementation
        protected void __constructor__(String path, int format) throws IOException {
            super.__constructor__(path, format);
            OUTPUTS.put(ReflectionHelpers.getField(muxer, "mNativeObject"), new Output(path));
        }

        @Implementation
        protected static int nativeAddTrack(long handle, String[] keys, Object[] values) {
            int track = ShadowMediaMuxer.nativeAddTrack(handle, keys, values);
            Output output = OUTPUTS.get(handle);
            Map<String, Object> map = new HashMap<>();
            for (int i = 0; i < keys.length; i++) {
                map.put(keys[i], values[i]);
            }
            output.formats.add(ReflectionHelpers.callConstructor(MediaFormat.class, ClassParameter.from(Map.class, map)));
            output.samples.add(new ByteArrayOutputStream());
            output.tables.add(new ArrayList<>());
            output.endUs.add(0L);
            return track;
        }

        @Implementation
        protected static void nativeWriteSampleData(long handle, int track, ByteBuffer buffer, int offset, int size,
                long timeUs, int flags) {
            Output output = OUTPUTS.get(handle);
            byte[] bytes = new byte[size];
            ByteBuffer source = buffer.duplicate();
            source.position(offset);
            source.get(bytes);
            output.samples.get(track).write(bytes, 0, size);
            output.tables.get(track).add(new long[] {size, timeUs, flags & MediaCodec.BUFFER_FLAG_KEY_FRAME});
            output.endUs.set(track, Math.max(output.endUs.get(track), timeUs));
            ShadowMediaMuxer.nativeWriteSampleData(handle, track, buffer, offset, size, timeUs, flags);
        }

        @Implementation
        protected static void nativeStop(long handle) {
            ShadowMediaMuxer.nativeStop(handle);
            Output output = OUTPUTS.remove(handle);
            // As a device's MP4 writer, the file starts at its earliest sample: times count from there.
            long startUs = Long.MAX_VALUE;
            for (List<long[]> table : output.tables) {
                for (long[] sample : table) {
                    startUs = Math.min(startUs, sample[1]);
                }
            }
            for (List<long[]> table : output.tables) {
                for (long[] sample : table) {
                    sample[1] -= startUs;
                }
            }
            for (int i = 0; i < output.endUs.size(); i++) {
                output.endUs.set(i, Math.max(0L, output.endUs.get(i) - startUs));
            }
            long durationUs = 0;
            for (DataSource source : new DataSource[] {DataSource.toDataSource(output.path),
                    DataSource.toDataSource("file://" + output.path)}) {
                ((Map<?, ?>) ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap")).remove(source);
                for (int i = 0; i < output.formats.size(); i++) {
                    MediaFormat format = output.formats.get(i);
                    format.setLong(MediaFormat.KEY_DURATION, output.endUs.get(i));
                    durationUs = Math.max(durationUs, output.endUs.get(i));
                    ShadowMediaExtractor.addTrack(source, format, output.samples.get(i).toByteArray());
                    List<?> tracks = ((Map<?, List<?>>) ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap")).get(source);
                    Extractor.SAMPLES.put(tracks.get(tracks.size() - 1), output.tables.get(i).toArray(new long[0][]));
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime != null && mime.startsWith("video/")) {
                        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                                String.valueOf(format.getInteger(MediaFormat.KEY_WIDTH)));
                        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                                String.valueOf(format.getInteger(MediaFormat.KEY_HEIGHT)));
                    }
                }
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                        String.valueOf(durationUs / 1000L));
            }
        }
    }
}
