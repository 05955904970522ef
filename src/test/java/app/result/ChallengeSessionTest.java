package app.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;

import app.acs.AcsArgs;
import app.acsconfig.AcsConfig;
import app.acsconfig.AcsOptions;
import app.acsintent.AcsIntentData;
import app.challenge.CreateChallengeResult;
import app.crypto.MessageTransformerImpl;
import app.request.CaptureRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The 3-D Secure 2 challenge: the screen's arguments read back from their parcel
 * (TypedParcelCreator kind 23, AcsArgs.CREATOR) carry the session factory, which builds the
 * challenge session from the SDK's and the ACS's keys. Nothing in the tree opens the challenge
 * screen (Stripe3ds2TransactionActivity is a stand-in), so the test starts from its arguments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeSessionTest {
    private final List<Throwable> reported = new ArrayList<>();

    private static KeyPair ecKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    private static AcsArgs parcelled(CacheStorage config) {
        AcsArgs args = new AcsArgs(new AcsConfig(), new AcsOptions(), new AcsIntentData(), new AcsResult(),
                new AcsSessionFactory(config), 5, new AcsResultOptions());
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AcsArgs read = AcsArgs.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void challengeSessionFromTheScreenArguments() throws Exception {
        KeyPair sdk = ecKeys();
        KeyPair acs = ecKeys();
        CacheStorage config = new CacheStorage(new MessageTransformerImpl(), "ref-1", "http://localhost/acs",
                new CacheStorage.Keys(sdk.getPrivate().getEncoded(), acs.getPublic().getEncoded()));
        AcsArgs args = parcelled(config);
        assertEquals(5, args.timeout);

        ChallengeSession session = args.sessionFactory.createSession(reported::add, EmptyCoroutineContext.INSTANCE);
        assertEquals("http://localhost/acs", args.sessionFactory.getConfig().acsUrl);
        assertEquals(32, session.getSecretKey().getEncoded().length);
        // The request executor the session hands its messages to carries the session's key.
        assertArrayEquals(session.getSecretKey().getEncoded(),
                ((javax.crypto.SecretKey) session.getRequestExecutorFactory().secondary).getEncoded());

        // No ACS answers in this build: the challenge ends as a request without an answer.
        CaptureRequest request = new CaptureRequest();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> session.awaitChallengeResult(request, continuation));
        assertTrue(result instanceof CreateChallengeResult);
        assertEquals(request, ((CreateChallengeResult) result).request);

        // A message is stamped with the SDK-to-ACS counter (three digits) before it is encrypted;
        // the JWE library is a stand-in here, so encryption stops there and the counter stays.
        JSONObject message = new JSONObject().put("acsTransID", "tx-1");
        try {
            ChallengeSession.encryptMessage(session, message);
            fail("no JWE encryption in this build");
        } catch (Exception expected) {
            assertEquals("000", message.getString("sdkCounterStoA"));
        }
        assertEquals(0, ((MessageTransformerImpl) session.getMessageTransformer()).counter);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void badKeysStopTheSession() throws Exception {
        KeyPair sdk = ecKeys();
        byte[] notAKey = {1, 2, 3};
        // A bad ACS key is reported, then thrown; a bad SDK key is thrown without a report.
        for (CacheStorage.Keys keys : new CacheStorage.Keys[]{
                new CacheStorage.Keys(sdk.getPrivate().getEncoded(), notAKey),
                new CacheStorage.Keys(notAKey, sdk.getPublic().getEncoded())}) {
            AcsArgs args = parcelled(new CacheStorage(new MessageTransformerImpl(), "ref-1", "http://localhost/acs", keys));
            try {
                args.sessionFactory.createSession(reported::add, EmptyCoroutineContext.INSTANCE);
                fail("a session without usable keys");
            } catch (app.exceptions.IllegalResultException expected) {
                assertNotNull(expected.getCause());
            }
        }
        assertEquals(1, reported.size());
        assertFalse(reported.get(0) instanceof app.exceptions.IllegalResultException);
    }
}
