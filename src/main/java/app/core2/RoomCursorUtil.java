/*
 * Cursor column lookup that tolerates quoted and table-prefixed names, plus a builder that
 * flattens a Throwable into a five-entry map for reporting. getColumnIndexOrThrow adds an error
 * listing the available columns on top of findColumnIndex. buildErrorMap picks its values by the
 * exception's runtime type, checked in a fixed order: TypedException, ServiceException,
 * ApiException, then any other Throwable.
 */
package app.core2;

import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import java.util.Map;

import app.api.ApiException;
import app.exceptions.ServiceException;
import app.exceptions.TypedException;
import app.model.ErrorInfo;

public abstract class RoomCursorUtil {
   public static final int findColumnIndex(Cursor c, String name) {
      Ul.l.f(c, "c");
      // Lookup order: the plain name, then the name wrapped in backquotes, then on API 25 and
      // lower a scan of all column names; the first hit wins.
      int index = c.getColumnIndex(name);
      if (index >= 0) {
         return index;
      } else {
         index = c.getColumnIndex("`" + name + "`");
         if (index >= 0) {
            return index;
         } else if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            // Older platforms may report column names prefixed with a table name
            String[] columnNames = c.getColumnNames();
            Ul.l.e(columnNames, "columnNames");
            String dotSuffix = "." + name;
            String quotedDotSuffix = v0.StringConcat.d('`', ".", name);
            int i = 0;

            for(String columnName : columnNames) {
               int next = i + 1;
               // A match needs at least one prefix character plus the dot, so the name "id" only
               // considers columns of length 4 or more, such as "t.id".
               if (columnName.length() >= name.length() + 2) {
                  noMatch: {
                     if (!ln.v_2.g(columnName, dotSuffix, false)) {
                        char first = columnName.charAt(0);
                        // A column that fails the plain dotted-suffix test is still tested against
                        // the backquoted form, but only if it begins with a backquote.
                        if (first != '`' || !ln.v_2.g(columnName, quotedDotSuffix, false)) {
                           break noMatch;
                        }
                     }

                     return i;
                  }
               }

               // i tracks the for-each position, so the returned value is the index into
               // columnNames.
               i = next;
            }

            // No column matched; -1 signals absence to callers such as getColumnIndexOrThrow.
            return -1;
         } else {
            return -1;
         }
      }
   }

   public static final int getColumnIndexOrThrow(Cursor c, String name) {
      Ul.l.f(c, "c");
      int index = findColumnIndex(c, name);
      if (index >= 0) {
         return index;
      } else {
         String availableColumns = "unknown";
         // Listing the names only serves the message. If it fails, the failure is logged and
         // "unknown" is reported instead, so the IllegalArgumentException below is still thrown.
         try {
            String[] columnNames = c.getColumnNames();
            Ul.l.e(columnNames, "c.columnNames");
            availableColumns = Fl.ArrayHelpers.D(columnNames, null, null, null, null, 63);
         } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
         }

         throw new IllegalArgumentException(v0.StringConcat.f("column '", name, "' does not exist. Available columns: ", availableColumns));
      }
   }

   public static final Map buildErrorMap(String context, Throwable error) {
      Ul.l.f(error, "<this>");
      // Every branch fills the same five keys; only the source of each value differs.
      if (error instanceof TypedException) {
         El.l[] pairs = new El.l[5];
         String type = ((TypedException)error).type;
         // error and error_type both hold the exception's type field, and code is always null in
         // this branch.
         pairs[0] = new El.l("error", type);
         pairs[1] = new El.l("error_type", type);
         String stacktrace = com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2.b(error);
         pairs[2] = new El.l("error_stacktrace", stacktrace);
         // The exception message and the caller's context are combined with a single space
         // separator.
         String message = Fl.o_2.P(Fl.ArrayHelpers.t(new String[]{error.getMessage(), context}), " ", null, null, null, 62);
         pairs[3] = new El.l("error_message", message);
         pairs[4] = new El.l("code", null);
         return Fl.D_2.g(pairs);
      } else if (error instanceof ServiceException) {
         ServiceException serviceException = (ServiceException)error;
         ErrorInfo info = serviceException.error;
         String errorType = serviceException.errorType;
         El.l errorPair = new El.l("error", errorType);
         El.l typePair = new El.l("error_type", errorType);
         String stacktrace = com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2.b(error);
         El.l stacktracePair = new El.l("error_stacktrace", stacktrace);
         String infoMessage;
         // Values in info win over the exception's own. A null info or null info.message falls
         // back to getMessage(), and a null code falls back to statusCode as text, so 404 becomes
         // "404".
         if (info == null || (infoMessage = info.message) == null) {
            infoMessage = error.getMessage();
         }

         String message = Fl.o_2.P(Fl.ArrayHelpers.t(new String[]{infoMessage, context}), " ", null, null, null, 62);
         El.l messagePair = new El.l("error_message", message);
         String code;
         if (info == null || (code = info.code) == null) {
            code = String.valueOf(serviceException.statusCode);
         }

         return Fl.D_2.g(errorPair, typePair, stacktracePair, messagePair, new El.l("code", code));
      } else if (error instanceof ApiException) {
         ApiException apiException = (ApiException)error;
         ErrorInfo info = apiException.error;
         String errorName;
         // Without an info type, both error and error_type fall back to the exception's simple
         // class name, such as "ApiException".
         if (info == null || (errorName = info.type) == null) {
            errorName = error.getClass().getSimpleName();
         }

         El.l errorPair = new El.l("error", errorName);
         String errorType;
         if (info == null || (errorType = info.type) == null) {
            errorType = error.getClass().getSimpleName();
         }

         El.l typePair = new El.l("error_type", errorType);
         String stacktrace = com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2.b(error);
         El.l stacktracePair = new El.l("error_stacktrace", stacktrace);
         String infoMessage;
         if (info == null || (infoMessage = info.message) == null) {
            infoMessage = error.getMessage();
         }

         String message = Fl.o_2.P(Fl.ArrayHelpers.t(new String[]{infoMessage != null ? ln.o_2.a0(100, infoMessage) : null, context}), " ", null, null, null, 62);
         El.l messagePair = new El.l("error_message", message);
         String code;
         if (info == null || (code = info.code) == null) {
            code = String.valueOf(apiException.statusCode);
         }

         return Fl.D_2.g(errorPair, typePair, stacktracePair, messagePair, new El.l("code", code));
      } else {
         // Any other Throwable is described by its simple class name, for example "IOException",
         // and gets a null code.
         String simpleName = error.getClass().getSimpleName();
         El.l errorPair = new El.l("error", simpleName);
         String typeName = error.getClass().getSimpleName();
         El.l typePair = new El.l("error_type", typeName);
         String stacktrace = com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2.b(error);
         El.l stacktracePair = new El.l("error_stacktrace", stacktrace);
         String rawMessage = error.getMessage();
         String shortMessage = rawMessage != null ? ln.o_2.a0(100, rawMessage) : null;
         El.l[] pairs = new El.l[5];
         pairs[0] = errorPair;
         pairs[1] = typePair;
         pairs[2] = stacktracePair;
         String message = Fl.o_2.P(Fl.ArrayHelpers.t(new String[]{shortMessage, context}), " ", null, null, null, 62);
         pairs[3] = new El.l("error_message", message);
         pairs[4] = new El.l("code", null);
         return Fl.D_2.g(pairs);
      }
   }
}
