package util;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import kotlin.NoWhenBranchMatchedException;

/**
 * String building for data classes' toString and messages, and two composition helpers.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String appendChar(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatWithInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** A builder holding text and separator, to go on with. */
    public static StringBuilder withSeparator(String text, String separator) {
        StringBuilder sb = new StringBuilder(text);
        sb.append(separator);
        return sb;
    }

    /**
     * For a when with no matching branch inside a composable: closes an empty group under the
     * key and gives the error to throw.
     */
    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * The connections sheet activity that hosts the composition, found from the composition's
     * context (in a group under the key).
     */
    public static FinancialConnectionsSheetNativeActivity currentParent(Composer composer, int key, Composer consumer) {
        composer.startReplaceGroup(key);
        Context context = (Context) consumer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof FinancialConnectionsSheetNativeActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        composer.endReplaceGroup();
        return (FinancialConnectionsSheetNativeActivity) context;
    }
}
