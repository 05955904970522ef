/*
 * Bundles three unrelated groups of helpers that share no state. The first is a Compose helper
 * that exposes a StateFlow as remembered MutableState. The second is a pair of reflection readers
 * that find a field by walking a class hierarchy. The third handles RSA keys: it parses a PEM
 * public key, fetches a key text for a key id on a background executor, and checks SHA256withRSA
 * signatures. Only fetchPublicKey blocks its caller, for at most about five seconds.
 */
package app.auth;

import app.common.kotlin.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.bridge3.ActionRunner;
import app.bridge3.SuspendLambda;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import tasks.AbstractTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sdk.AnimationSettings;

import kotlinx.coroutines.flow.StateFlow;

import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProduceStateEffect;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.o_2;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class JwtKeyUtilKt {
    /**
     * Builds five remembered slots, one per replace group, and returns the MutableState held in
     * the fourth. A slot is rebuilt when its key changes or when it holds the value read into
     * empty. The keys are the flow for the first, second and fourth slots, and the captured
     * instances for the third and fifth. So a new StateFlow instance produces a fresh state
     * object, seeded again from the remembered Function0.
     */
    public static final MutableState rememberFlowState(StateFlow state, Composer composer, int i) {
        Object emptyValue;
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Every startReplaceGroup here is closed by a matching endReplaceGroup in reverse order.
        // Adding or removing a slot must keep that nesting balanced, or the composer will read
        // later slots from the wrong positions.
        composer.startReplaceGroup(101925897);
        composer.startReplaceGroup(-2023557603);
        boolean zChanged = composer.changed(state);
        Object objRememberedValue = composer.rememberedValue();
        Object empty = o_2.b;
        // The first slot only ever holds null. Writing null on a change resets it, and that null
        // is what the suspend lambda below captures.
        if (zChanged || objRememberedValue == empty) {
            composer.updateRememberedValue(null);
            objRememberedValue = null;
        }
        AssertionError assertionError = (AssertionError) objRememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2023540810);
        boolean zChanged2 = composer.changed(state);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == empty) {
            objRememberedValue2 = new ActionRunner(state, 23);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2023538643);
        boolean zChangedInstance = composer.changedInstance(Dispatchers.INSTANCE) | composer.changedInstance(state) | composer.changedInstance(assertionError);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChangedInstance || objRememberedValue3 == empty) {
            objRememberedValue3 = new SuspendLambda(state, assertionError, null, 17);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function2 function2 = (Function2) objRememberedValue3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2085798134);
        composer.startReplaceGroup(-1742434739);
        boolean zChanged3 = composer.changed(state);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged3 || objRememberedValue4 == empty) {
            emptyValue = empty;
            // The Function0 is invoked only when this slot is rebuilt, so its value is read once
            // per flow instance and not on every recomposition.
            objRememberedValue4 = d_2.L(function0.invoke(), T_2.f);
            composer.updateRememberedValue(objRememberedValue4);
        } else {
            emptyValue = empty;
        }
        MutableState flowState = (MutableState) objRememberedValue4;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1742432157);
        // The effect object is rebuilt when either the suspend lambda or the state object is
        // replaced, so it always refers to the current pair.
        boolean zChangedInstance2 = composer.changedInstance(function2) | composer.changed(flowState);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChangedInstance2 || objRememberedValue5 == emptyValue) {
            objRememberedValue5 = new ProduceStateEffect(function2, flowState, null, 3);
            composer.updateRememberedValue(objRememberedValue5);
        }
        Function2 function22 = (Function2) objRememberedValue5;
        composer.endReplaceGroup();
        d_2.f(function22, composer, state);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return flowState;
    }

    /**
     * Searches cls and then each superclass, stopping before Object. At each level it tries the
     * exact field name first. For the name "flutterRenderer" it then accepts any field of that
     * level whose type is FlutterRenderer. If nothing matches at any level, it throws
     * NoSuchFieldException naming the starting class, not the last one searched.
     */
    public static Field findField(Class<?> cls, String str) throws NoSuchFieldException {
        Class<? extends Object> superclass = cls;
        while (superclass != Object.class) {
            try {
                return superclass.getDeclaredField(str);
            } catch (NoSuchFieldException unused) {
                // the renderer field may be renamed, so fall back to matching its type
                if (str.equals("flutterRenderer")) {
                    for (Field field : superclass.getDeclaredFields()) {
                        // The match compares full class names, ignoring case. The first matching
                        // field at this level wins, before any superclass is checked.
                        if (field.getType().getName().equalsIgnoreCase(FlutterRenderer.class.getName())) {
                            return field;
                        }
                    }
                }
                superclass = superclass.getSuperclass();
            }
        }
        throw new NoSuchFieldException("Field " + str + " not found for class " + cls);
    }

    /**
     * Reads the field from the window manager's runtime class. Any Throwable, whether a missing
     * field or denied access, is logged under the tag "UXCam" and turned into null. A null result
     * can therefore also mean the field itself held null.
     */
    public static Object getFlutterFieldValue(String str, WindowManager windowManager) {
        try {
            Field fieldFindField = findField(windowManager.getClass(), str);
            fieldFindField.setAccessible(true);
            return fieldFindField.get(windowManager);
        } catch (Throwable th) {
            Log.e("UXCam", "getFieldValueFlutter: ", th);
            return null;
        }
    }

    /**
     * Does the same upward walk as findField but without the type fallback. Only a missing name
     * moves the search up a level. Access errors and the final NoSuchFieldException reach the
     * caller.
     */
    public static Object getFieldValue(Object obj, String str) throws IllegalAccessException, NoSuchFieldException {
        Class<?> cls = obj.getClass();
        Class<? extends Object> superclass = cls;
        while (superclass != Object.class) {
            try {
                Field declaredField = superclass.getDeclaredField(str);
                declaredField.setAccessible(true);
                return declaredField.get(obj);
            } catch (NoSuchFieldException unused) {
                superclass = superclass.getSuperclass();
            }
        }
        throw new NoSuchFieldException("Field " + str + " not found for class " + cls);
    }

    public static final PublicKey parsePublicKey(String str) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Newlines are removed first, then the PEM header and footer, leaving one continuous
        // Base64 body. Other whitespace, such as carriage returns, is not stripped here.
        String string = StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\n", "", false), "-----BEGIN PUBLIC KEY-----", "", false), "-----END PUBLIC KEY-----", "", false);
        byte[] bArrDecode = Base64.decode(string, 0);
        Intrinsics.checkNotNullExpressionValue(bArrDecode, "decode(pubKeyString, Base64.DEFAULT)");
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo for an RSA key. Anything else
        // fails here with InvalidKeySpecException.
        java.security.PublicKey publicKeyGeneratePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bArrDecode));
        Intrinsics.checkNotNullExpressionValue(publicKeyGeneratePublic, "kf.generatePublic(x509publicKey)");
        return publicKeyGeneratePublic;
    }

    public static final String fetchPublicKey(String str) throws InterruptedException, MalformedURLException {
        Intrinsics.checkNotNullParameter(str, "kid");
        URL url = new URL("https", "www." + AnimationSettings.domain, "/.well-known/oauth/openid/keys/");
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition conditionNewCondition = reentrantLock.newCondition();
        ObjectRef objectRef = new ObjectRef();
        AnimationSettings.getExecutor().execute(new AbstractTask(url, objectRef, str, reentrantLock, conditionNewCondition, 3));
        reentrantLock.lock();
        try {
            // await releases the lock while waiting, so the task can take it to signal. The wait
            // ends after 5000 ms whether or not a signal came, and its result is not checked.
            conditionNewCondition.await(5000L, TimeUnit.MILLISECONDS);
            reentrantLock.unlock();
            return (String) objectRef.element;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    /**
     * Signs the UTF-8 bytes of data and decodes the signature as URL-safe Base64, the form used in
     * JWT segments. Any exception, such as a null key or malformed Base64, yields false, so a bad
     * input looks the same as a signature that does not match.
     */
    public static final boolean verifySignature(PublicKey publicKey, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "data");
        Intrinsics.checkNotNullParameter(str2, "signature");
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            signature.update(bytes);
            byte[] bArrDecode = Base64.decode(str2, 8);
            Intrinsics.checkNotNullExpressionValue(bArrDecode, "decode(signature, Base64.URL_SAFE)");
            return signature.verify(bArrDecode);
        } catch (Exception unused) {
            return false;
        }
    }
}
