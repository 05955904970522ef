package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import channel.Call;
import channel.Channel;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.StandardMethodCodec;
import reply.ReplyResult;
import sharing.ShareResultManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The share_plus "share" method handler (CameraCallbackHandler over a Sharer and a ShareResultManager).
 * Nothing in the tree registers it on a channel, so the test calls it as a method channel would,
 * answering through the program's ReplyResult with the standard codec.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHandlerTest {
    private final List<Map<?, ?>> shared = new ArrayList<>();
    private final List<String> replies = new ArrayList<>();
    private final ShareResultManager manager = new ShareResultManager();
    private final CameraCallbackHandler handler = new CameraCallbackHandler((share.Sharer) arguments -> {
        if (arguments.get("text") == null) {
            throw new IllegalArgumentException("Nothing to share");
        }
        shared.add(arguments);
    }, manager);

    private void call(String method, Object arguments) {
        CameraCallbackHandler channel = new CameraCallbackHandler(null, new Channel(null, "dev.fluttercommunity.plus/share"));
        handler.onMethodCall(new Call(method, arguments), new ReplyResult(channel, this::decode, 2));
    }

    private void decode(ByteBuffer envelope) {
        if (envelope == null) {
            replies.add("notImplemented");
            return;
        }
        envelope.rewind();
        try {
            replies.add("success " + StandardMethodCodec.INSTANCE.decodeEnvelope(envelope));
        } catch (FlutterException e) {
            replies.add("error " + e.code + ": " + e.getMessage() + " / " + String.valueOf(e.details).split("\n")[0]);
        }
    }

    /** The share is handed to the Sharer and its result held until the share sheet closes. */
    @Test
    public void shareHandsTheArgumentsOnAndHoldsTheResult() {
        Map<String, Object> text = Collections.singletonMap("text", "Look at my video");
        call("share", text);
        assertEquals(Collections.singletonList(text), shared);
        assertTrue(replies.isEmpty());
        assertTrue(manager.pendingResult != null);
        // A second share before the first sheet closed answers the first one as unavailable.
        call("share", text);
        assertEquals(Collections.singletonList("success dev.fluttercommunity.plus/share/unavailable"), replies);
        assertEquals(2, shared.size());
    }

    /** A Sharer that fails gives "Share failed" with its message and trace; the result is not kept. */
    @Test
    public void aFailedShareAnswersShareFailed() {
        call("share", Collections.singletonMap("subject", "no text"));
        assertEquals(Collections.singletonList(
                "error Share failed: Nothing to share / java.lang.IllegalArgumentException: Nothing to share"), replies);
        assertEquals(null, manager.pendingResult);
        assertTrue(manager.callbackUsed.get());
    }

    @Test
    public void otherMethodsAreNotImplementedAndNonMapArgumentsRejected() {
        call("shareUri", Collections.singletonMap("uri", "https://example.com"));
        assertEquals(Collections.singletonList("notImplemented"), replies);
        try {
            call("share", "Look at my video");
            throw new AssertionError("non-map arguments accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Map arguments expected", e.getMessage());
        }
    }
}
