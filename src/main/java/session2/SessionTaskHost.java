package session2;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import app.crypto.ScreenTracker;
import app.effects2.EffectRegistry;
import app.effects2.EffectResourceManager;
import app.media5.TaskHolder;
import app.router.MethodRouter;
import app.session4.CapturedFrame;
import app.session4.EncodingTelemetry;
import app.session4.EventListener;
import app.session4.FileUploadCallback;
import app.session4.FileUploader;
import app.session4.FrameSink;
import app.session4.FrameSource;
import app.session4.SessionStore;
import app.session4.SessionUtils;
import app.session4.UploadPolicy;
import app.session4.UploaderRegistry;
import app.task2.DispatchTask;
import capture.CaptureSessionRegistry;
import clock.ClockSettings;
import codec.CodecSettings;
import coroutines.internal.CoroutineScopeHolder;
import handles.HostHandle;
import keys.ParsedKey;
import messaging.MessageBus;
import messaging.StreamHandler;
import picture.Picture;
import rn.StateFlowKt;
import tracker.TrackerContext;

/**
 * One class holding several bodies, picked by how it is made:
 * (0, flag) the builder of an AES-GCM-SIV key from its parameters, key bytes and id requirement;
 * (14, flag) an H.264 encoder that writes each YUV 4:2:0 picture as one IDR picture of uncompressed
 * (I_PCM) macroblocks, preceded by its SPS and PPS, with Annex B start codes;
 * (7) the activity tracker of the screen tagger: the ids of the resumed activities (primary), each
 * one's window focus (secondary) and the last activity, held weakly (tertiary);
 * (16) the recording pipeline: the current pipeline context (primary), the executor that closes a
 * replaced one (secondary), the handle on this host and the router that hands it on;
 * (aspect settings) the editor session's flows of the aspect settings (primary), the playlist
 * transitions (secondary) and the draft flag (tertiary);
 * (messenger, channel name) an event channel whose stream handler is set on it;
 * (session store, scope, name) an activity counter's host;
 * (device store, telemetry, task holder, frame sink) a frame source that queues captured frames in
 * the frame sink until the encoder takes them;
 * (task runner, clock settings, metrics, upload policy) the upload host of the session recorder,
 * which also uploads auxiliary files;
 * (tracker, device store, codec settings, 19) the analyzer's host;
 * (video file) the encrypted copy of a recorded video: video.zip beside it, holding the video
 * encrypted with a fresh AES key and the key file (secondary) with that key, wrapped by the
 * backend's public key;
 * (context, resource manager, file helper, registry) the local effects store, which prepares the
 * bundled mask effects and keeps effects in the registry.
 */
public class SessionTaskHost implements FrameSource {
    public final int kind;

    // Untyped slots; what they hold depends on the kind (see above).
    public Object primary;
    public Object secondary;
    public Object tertiary;

    // Key builder.
    public Object parameters;
    public Object keyBytes;
    public Integer idRequirement;

    // Recording pipeline.
    public Object handle;
    public Object source;
    public Object payload;
    public Object methodRouter;

    // Upload host.
    public Object registry;
    public Object helper;
    public CaptureSessionRegistry runner;
    public ClockSettings settings;
    public TrackerContext metrics;
    public UploadPolicy policy;

    // Event channel.
    public MessageBus messenger;
    public String channelName;
    public StreamHandler streamHandler;

    // Activity counter, frame source and analyzer.
    public SessionStore sessionStore;
    public CoroutineScopeHolder scope;
    public String name;
    public EncodingTelemetry telemetry;
    public TaskHolder taskHolder;
    public FrameSink frameSink;
    public ScreenTracker tracker;
    public CodecSettings codecSettings;

    // Effects store.
    public Context context;
    public EffectResourceManager resourceManager;
    public Object fileHelper;
    public EffectRegistry effectRegistry;

    // H.264 encoder: the IDR picture id alternates between 0 and 1 from one picture to the next.
    private int idrPicId;

    public SessionTaskHost(int kind, boolean unused) {
        this.kind = kind;
    }

    public SessionTaskHost(int kind) {
        this.kind = kind;
        if (kind == 7) {
            this.primary = new LinkedHashSet();
            this.secondary = new LinkedHashMap();
        } else if (kind == 16) {
            this.primary = new AtomicReference();
            this.secondary = Executors.newSingleThreadExecutor();
            this.handle = new HostHandle(this);
            this.source = this.handle;
            this.payload = this.primary;
            this.methodRouter = new MethodRouter(this, 8);
        }
    }

    public SessionTaskHost(AspectSettings aspectSettings) {
        this.kind = 1;
        this.primary = StateFlowKt.MutableStateFlow(aspectSettings);
        this.secondary = StateFlowKt.MutableStateFlow(Collections.emptyList());
        this.tertiary = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public SessionTaskHost(MessageBus messenger, String channelName) {
        this.kind = 2;
        this.messenger = messenger;
        this.channelName = channelName;
    }

    public SessionTaskHost(SessionStore sessionStore, CoroutineScopeHolder scope, String name) {
        this.kind = 3;
        this.sessionStore = sessionStore;
        this.scope = scope;
        this.name = name;
    }

    public SessionTaskHost(SessionStore sessionStore, EncodingTelemetry telemetry, TaskHolder taskHolder, FrameSink frameSink) {
        this.kind = 4;
        this.sessionStore = sessionStore;
        this.telemetry = telemetry;
        this.taskHolder = taskHolder;
        this.frameSink = frameSink;
    }

    public SessionTaskHost(CaptureSessionRegistry runner, ClockSettings settings, TrackerContext metrics, UploadPolicy policy) {
        this.kind = 5;
        this.runner = runner;
        this.settings = settings;
        this.metrics = metrics;
        this.policy = policy;
        // The upload queue of the session's metrics.
        this.helper = metrics.pending;
    }

    public SessionTaskHost(ScreenTracker tracker, SessionStore sessionStore, CodecSettings codecSettings, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.sessionStore = sessionStore;
        this.codecSettings = codecSettings;
    }

    public SessionTaskHost(File videoFile) {
        this.kind = 6;
        this.primary = videoFile;
        this.secondary = new File(videoFile.getParentFile(), "key.csv");
    }

    public SessionTaskHost(Context context, EffectResourceManager resourceManager, Object fileHelper, EffectRegistry effectRegistry) {
        this.kind = 8;
        this.context = context;
        this.resourceManager = resourceManager;
        this.fileHelper = fileHelper;
        this.effectRegistry = effectRegistry;
    }

    /** Kind 0: the AES-GCM-SIV key of the parameters, key bytes and id requirement set. */
    public final ParsedKey buildAesGcmSivKey() {
        return new ParsedKey(parameters, keyBytes, idRequirement);
    }

    /** Event channel: the handler that is told when the other side listens and cancels. */
    public final void setStreamHandler(StreamHandler handler) {
        this.streamHandler = handler;
    }

    /**
     * Upload host: uploads one auxiliary file with the uploader of its type, using the backend
     * config; a file of no known type is not uploaded. The listener hears the outcome.
     */
    public final void uploadAuxiliaryFile(File file, JSONObject backendConfig, EventListener listener) {
        UploaderRegistry uploaders = (UploaderRegistry) new DispatchTask(this, 7).invoke();
        this.registry = uploaders;
        FileUploader uploader = uploaders.findUploader(file);
        if (uploader == null) {
            return;
        }
        uploader.uploadFile(file, backendConfig, new FileUploadCallback(this, file, uploader, listener));
    }

    /**
     * Kind 6: writes video.zip beside the video, with the video encrypted by a new AES-256 key
     * (AES/CBC/PKCS5Padding) as "video" and the key file as "key.csv". The key file holds the key
     * wrapped with the backend's public key and the IV, both in Base64; it stays beside the zip
     * (secondary) for the caller to delete.
     */
    public final void encrypt() throws Exception {
        File video = (File) primary;
        File keyFile = (File) secondary;
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        // The key is wrapped first, so a failure leaves no partial files behind.
        byte[] wrappedKey = SessionUtils.encryptWithPublicKey(key.getEncoded());
        try (FileOutputStream keyOut = new FileOutputStream(keyFile)) {
            String line = Base64.encodeToString(wrappedKey, Base64.NO_WRAP) + ","
                    + Base64.encodeToString(iv, Base64.NO_WRAP) + "\n";
            keyOut.write(line.getBytes("UTF-8"));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        File zipFile = new File(video.getParentFile(), "video.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            zip.putNextEntry(new ZipEntry("video"));
            CipherOutputStream encrypted = new CipherOutputStream(new UnclosedOutput(zip), cipher);
            try (InputStream in = new FileInputStream(video)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    encrypted.write(buffer, 0, read);
                }
            }
            // Closing the cipher stream writes the last padded block; the zip stays open.
            encrypted.close();
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("key.csv"));
            try (InputStream in = new FileInputStream(keyFile)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    zip.write(buffer, 0, read);
                }
            }
            zip.closeEntry();
        }
    }

    /**
     * Kind 8: copies each named effect from the bundled assets (bnb-resources/effects) into the
     * effects directory and returns them as default effects whose uri is that directory.
     */
    public final ArrayList loadMaskEffects(List names) {
        ArrayList effects = new ArrayList(names.size());
        for (Object item : names) {
            String effectName = (String) item;
            File dir = new File(resourceManager.effectsDir, effectName);
            dir.mkdirs();
            resourceManager.prepareEffect(Uri.parse(dir.getPath()), "bnb-resources/effects/" + effectName);
            effects.add(new ArEffect(0, effectName, Uri.fromFile(dir).toString(), null, null, true, 1001, ""));
        }
        return effects;
    }

    /** Kind 8: keeps the effects in the effect registry, after those it already holds. */
    public final Object saveAll(List effects) {
        effectRegistry.items.addAll(effects);
        return Unit.INSTANCE;
    }

    /** Frame source: the oldest captured frame not yet taken, or null when there is none. */
    @Override
    public Object nextFrame(Continuation continuation) {
        return frameSink.buffer.poll();
    }

    /** Frame source: queues the frame for the encoder and counts it. */
    @Override
    public void onFrame(CapturedFrame frame) {
        frameSink.buffer.add(frame);
        frameSink.frameCounter.incrementAndGet();
    }

    /** Frame source: drops the frames still queued. */
    @Override
    public void close() {
        frameSink.buffer.clear();
    }

    /** Kind 14: encodes a YUV 4:2:0 picture (see encodePlanes). */
    public final ByteBuffer encodeFrame(Picture picture, ByteBuffer out) {
        return encodePlanes(picture.width, picture.height, (int[][]) picture.data, out);
    }

    /**
     * Writes SPS, PPS and one IDR slice into out, from its position, and returns out flipped to
     * what was written. planes are Y (width x height) and Cb, Cr (half width x half height), with
     * samples 0 to 255; the picture is padded to whole 16 x 16 macroblocks by repeating its last
     * row and column, and the SPS crops the padding off again.
     */
    private ByteBuffer encodePlanes(int width, int height, int[][] planes, ByteBuffer out) {
        int mbWidth = (width + 15) / 16;
        int mbHeight = (height + 15) / 16;

        NalWriter sps = new NalWriter();
        sps.bits(66, 8);                       // profile_idc: Baseline
        sps.bits(0, 8);                        // constraint flags and reserved bits
        sps.bits(levelFor(mbWidth * mbHeight), 8);
        sps.ue(0);                             // seq_parameter_set_id
        sps.ue(0);                             // log2_max_frame_num_minus4
        sps.ue(2);                             // pic_order_cnt_type: output order is decode order
        sps.ue(1);                             // max_num_ref_frames
        sps.bits(0, 1);                        // gaps_in_frame_num_value_allowed_flag
        sps.ue(mbWidth - 1);
        sps.ue(mbHeight - 1);
        sps.bits(1, 1);                        // frame_mbs_only_flag
        sps.bits(1, 1);                        // direct_8x8_inference_flag
        int cropRight = (mbWidth * 16 - width) / 2;
        int cropBottom = (mbHeight * 16 - height) / 2;
        if (cropRight != 0 || cropBottom != 0) {
            sps.bits(1, 1);                    // frame_cropping_flag, in 2-sample units for 4:2:0
            sps.ue(0);
            sps.ue(cropRight);
            sps.ue(0);
            sps.ue(cropBottom);
        } else {
            sps.bits(0, 1);
        }
        sps.bits(0, 1);                        // vui_parameters_present_flag
        sps.trailingBits();

        NalWriter pps = new NalWriter();
        pps.ue(0);                             // pic_parameter_set_id
        pps.ue(0);                             // seq_parameter_set_id
        pps.bits(0, 1);                        // entropy_coding_mode_flag: CAVLC
        pps.bits(0, 1);                        // bottom_field_pic_order_in_frame_present_flag
        pps.ue(0);                             // num_slice_groups_minus1
        pps.ue(0);                             // num_ref_idx_l0_default_active_minus1
        pps.ue(0);                             // num_ref_idx_l1_default_active_minus1
        pps.bits(0, 1);                        // weighted_pred_flag
        pps.bits(0, 2);                        // weighted_bipred_idc
        pps.se(0);                             // pic_init_qp_minus26
        pps.se(0);                             // pic_init_qs_minus26
        pps.se(0);                             // chroma_qp_index_offset
        pps.bits(1, 1);                        // deblocking_filter_control_present_flag
        pps.bits(0, 1);                        // constrained_intra_pred_flag
        pps.bits(0, 1);                        // redundant_pic_cnt_present_flag
        pps.trailingBits();

        NalWriter slice = new NalWriter();
        slice.ue(0);                           // first_mb_in_slice
        slice.ue(7);                           // slice_type: I, all slices of the picture
        slice.ue(0);                           // pic_parameter_set_id
        slice.bits(0, 4);                      // frame_num
        slice.ue(idrPicId);
        idrPicId ^= 1;
        slice.bits(0, 1);                      // no_output_of_prior_pics_flag
        slice.bits(0, 1);                      // long_term_reference_flag
        slice.se(0);                           // slice_qp_delta
        slice.ue(1);                           // disable_deblocking_filter_idc: off
        int chromaWidth = Math.max(1, width / 2);
        int chromaHeight = Math.max(1, height / 2);
        for (int mbY = 0; mbY < mbHeight; mbY++) {
            for (int mbX = 0; mbX < mbWidth; mbX++) {
                slice.ue(25);                  // mb_type: I_PCM
                slice.align();
                writeBlock(slice, planes[0], width, height, mbX * 16, mbY * 16, 16);
                writeBlock(slice, planes[1], chromaWidth, chromaHeight, mbX * 8, mbY * 8, 8);
                writeBlock(slice, planes[2], chromaWidth, chromaHeight, mbX * 8, mbY * 8, 8);
            }
        }
        slice.trailingBits();

        writeNal(out, 0x67, sps);              // nal_ref_idc 3, type 7
        writeNal(out, 0x68, pps);              // nal_ref_idc 3, type 8
        writeNal(out, 0x65, slice);            // nal_ref_idc 3, type 5 (IDR)
        out.flip();
        return out;
    }

    // One size x size block of a plane; samples past the edge repeat the last row or column. PCM
    // samples are kept in 1..255.
    private static void writeBlock(NalWriter writer, int[] plane, int planeWidth, int planeHeight, int x0, int y0, int size) {
        for (int y = 0; y < size; y++) {
            int row = Math.min(y0 + y, planeHeight - 1) * planeWidth;
            for (int x = 0; x < size; x++) {
                int sample = plane[row + Math.min(x0 + x, planeWidth - 1)];
                writer.bits(Math.max(1, Math.min(255, sample)), 8);
            }
        }
    }

    // The lowest level whose frame size (in macroblocks) holds the picture.
    private static int levelFor(int macroblocks) {
        if (macroblocks <= 396) {
            return 30;
        }
        if (macroblocks <= 1620) {
            return 31;
        }
        if (macroblocks <= 3600) {
            return 32;
        }
        if (macroblocks <= 8192) {
            return 40;
        }
        if (macroblocks <= 22080) {
            return 50;
        }
        return 51;
    }

    // A start code, the NAL header and the payload with emulation prevention bytes.
    private static void writeNal(ByteBuffer out, int header, NalWriter payload) {
        out.put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 1).put((byte) header);
        int zeros = 0;
        for (int i = 0; i < payload.length; i++) {
            int b = payload.bytes[i] & 0xFF;
            if (zeros >= 2 && b <= 3) {
                out.put((byte) 3);
                zeros = 0;
            }
            out.put((byte) b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
    }

    // Bit writer for one NAL payload (RBSP).
    private static final class NalWriter {
        byte[] bytes = new byte[1024];
        int length;
        int current;
        int bitCount;

        void bits(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++bitCount == 8) {
                    if (length == bytes.length) {
                        byte[] grown = new byte[bytes.length * 2];
                        System.arraycopy(bytes, 0, grown, 0, length);
                        bytes = grown;
                    }
                    bytes[length++] = (byte) current;
                    current = 0;
                    bitCount = 0;
                }
            }
        }

        void ue(int value) {
            int codeNum = value + 1;
            int size = 32 - Integer.numberOfLeadingZeros(codeNum);
            bits(0, size - 1);
            bits(codeNum, size);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align() {
            while (bitCount != 0) {
                bits(0, 1);
            }
        }

        void trailingBits() {
            bits(1, 1);
            align();
        }
    }

    // Lets the cipher stream close without closing the zip under it.
    private static final class UnclosedOutput extends OutputStream {
        private final OutputStream out;

        UnclosedOutput(OutputStream out) {
            this.out = out;
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
        }

        @Override
        public void flush() throws IOException {
            out.flush();
        }

        @Override
        public void close() throws IOException {
            out.flush();
        }
    }
}
