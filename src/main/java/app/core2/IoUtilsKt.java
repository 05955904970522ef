/*
 * Copies streams into byte arrays and turns failures into user-facing text. getErrorUiText and
 * getErrorString apply the same precedence: a FixedMessageException maps to one fixed string
 * resource, then a MessageException's displayMessage, then an ErrorResponseException's error body
 * message, and otherwise a second fixed resource. The first method yields a ButtonLabelResolver
 * built through X5_2, and the second a String resolved from the Context. Checked exceptions from
 * the stream code escape undeclared through sneakyThrow.
 */
package app.core2;

import android.content.Context;

import api.ErrorResponseException;
import api.FixedMessageException;
import api.MessageException;
import app.common.kotlin.Intrinsics;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import label.ButtonLabelResolver;
import model.ErrorBody;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IoUtilsKt {
    public static final long copyTo(InputStream inputStream, OutputStream out, int bufferSize) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "<this>");
            byte[] buffer = new byte[bufferSize];
            // Loops until read returns -1 at end of stream, and a short read just writes fewer
            // bytes: copying 20000 bytes with an 8192 buffer may take reads of 8192, 8192 and
            // 3616, for a total of 20000.
            int bytes = inputStream.read(buffer);
            // Kept as long so totals above Integer.MAX_VALUE do not wrap. Neither stream is closed
            // or flushed here.
            long totalBytes = 0;
            while (bytes >= 0) {
                out.write(buffer, 0, bytes);
                totalBytes += bytes;
                bytes = inputStream.read(buffer);
            }
            return totalBytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] readBytes(InputStream inputStream) {
        try {
            // available is only an estimate, so capacity starts at no less than 8192 and the
            // buffer grows as needed; an empty stream gives an empty array.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            copyTo(inputStream, buffer, 8192);
            byte[] byteArray = buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final ButtonLabelResolver getErrorUiText(final Throwable throwable) {
        FixedMessageException fixedException;
        MessageException messageException;
        ErrorResponseException responseException;
        String message;
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        if (throwable instanceof FixedMessageException) {
            fixedException = (FixedMessageException) throwable;
        } else {
            fixedException = null;
        }
        if (fixedException != null) {
            return X5_2.d(2131952676);
        }
        if (throwable instanceof MessageException) {
            messageException = (MessageException) throwable;
        } else {
            messageException = null;
        }
        // A MessageException whose displayMessage is null falls through to the remaining checks
        // instead of returning.
        if (messageException != null && (message = messageException.displayMessage) != null) {
            return X5_2.e(message);
        }
        if (throwable instanceof ErrorResponseException) {
            responseException = (ErrorResponseException) throwable;
        } else {
            responseException = null;
        }
        if (responseException != null) {
            ErrorBody error = responseException.error;
            if (error != null && (message = error.message) != null) {
                return X5_2.e(message);
            }
        }
        // Reached when no case above produced text, including an ErrorResponseException with a
        // null body or message.
        return X5_2.d(2131952845);
    }

    public static final String getErrorString(final Throwable throwable, final Context context) {
        FixedMessageException fixedException;
        MessageException messageException;
        ErrorResponseException responseException;
        String str;
        String str2;
        if (throwable instanceof FixedMessageException) {
            fixedException = (FixedMessageException) throwable;
        } else {
            fixedException = null;
        }
        if (fixedException != null) {
            String string = context.getString(2131952676);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (throwable instanceof MessageException) {
            messageException = (MessageException) throwable;
        } else {
            messageException = null;
        }
        if (messageException != null && (str2 = messageException.displayMessage) != null) {
            return str2;
        }
        if (throwable instanceof ErrorResponseException) {
            responseException = (ErrorResponseException) throwable;
        } else {
            responseException = null;
        }
        if (responseException != null) {
            ErrorBody error = responseException.error;
            if (error != null && (str = error.message) != null) {
                return str;
            }
        }
        String string2 = context.getString(2131952845);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast never fails; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a catch
        // block.
        throw (T) thrown;
    }
}
