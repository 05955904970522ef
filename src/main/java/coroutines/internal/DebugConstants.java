/*
 * Static initialization sets debugFlag to 0 and builds a marker stack frame named "_COROUTINE."
 * plus SizeCalculator's simple name. It then resolves the canonical names of two classes, using
 * fixed fallback names when a lookup fails.
 */
package coroutines.internal;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import boundary.SizeCalculator;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import results.CoroutineResult;

public abstract class DebugConstants {
    public static final int debugFlag;

    static {
        debugFlag = 0;
        Throwable throwable = new Exception();
        String str5 = SizeCalculator.class.getSimpleName();
        // Frame 0 of an exception created here is this initializer, so the marker takes this file
        // and line.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(str5), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        // Class names fall back to fixed values when they cannot be resolved.
        Object str3;
        try {
            str3 = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            str3 = H4_2.i(th);
        }
        // A failed lookup is caught and wrapped, and exceptionOf returning non-null is what
        // selects the fixed name.
        String baseContinuationName = (String) (CoroutineResult.exceptionOf(str3) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : str3);
        Object str4;
        try {
            str4 = DebugConstants.class.getCanonicalName();
        } catch (Throwable th) {
            str4 = H4_2.i(th);
        }
        String recoveryName = (String) (CoroutineResult.exceptionOf(str4) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : str4);
    }
}
