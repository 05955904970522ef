package app.common.view;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import action.ActionCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {
    /**
     * Writes the field id, then the value as 1 or 0. A null value throws NullPointerException on
     * unboxing.
     */
    public static void writeBoolean(Parcel parcel, int field, Boolean value) {
        parcel.writeInt(field);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Writes the field id, then the int. A null value throws NullPointerException on unboxing.
     */
    public static void writeInteger(Parcel parcel, int field, Integer value) {
        parcel.writeInt(field);
        parcel.writeInt(value);
    }

    /** The same as writeInteger. */
    public static void writeFlaggedInt(Parcel parcel, int field, Integer value) {
        writeInteger(parcel, field, value);
    }

    public static void sendPerfMetric(com.google.firebase.perf.util.Timer q, zd.f_2 thisRef, zd.f_2 message) {
        thisRef.n(q.c());
        Bd.h_2.c(message);
    }

    /** Like logWithFlag: the message is only checked, as the build keeps no debug log. */
    public static void log(String message) {
        Ul.l.f(message, "message");
    }

    public static void logWithFlag(String tag, String msg, boolean flag) {
        Ul.l.f(new StringBuilder(tag).append(flag).toString(), msg);
    }

    /**
     * Adds initial before multiplying. For example, initial 2, prime 31 and hash 5 give (5 + 2) *
     * 31 = 217. Overflow wraps silently.
     */
    public static int combineHash(int initial, int prime, Object span) {
        return ((span.hashCode() + initial) * prime);
    }

    /**
     * The attribute value wins over the fallback. The fallback is looked up eagerly, so resId must
     * exist even when the attribute is set.
     */
    public static int getDimensionPixelSizeOr(int resId, int styleableId, Context context, TypedArray ta) {
        return ta.getDimensionPixelSize(styleableId, context.getResources().getDimensionPixelSize(resId));
    }

    public static int combineHashString(int initial, int prime, String s) {
        return ((s.hashCode() + initial) * prime);
    }

    /** The same as combineHashString. */
    public static int hashWithString(int initial, int prime, String s) {
        return combineHashString(initial, prime, s);
    }

    /** The same as combineHashString. */
    public static int combineString(int initial, int prime, String s) {
        return combineHashString(initial, prime, s);
    }

    /** The same as combineHashString. */
    public static int hashStep(int initial, int prime, String s) {
        return combineHashString(initial, prime, s);
    }

    /** The same as combineHashString. */
    public static int hashString(int initial, int prime, String s) {
        return combineHashString(initial, prime, s);
    }

    /** The same as combineHashUri. */
    public static int addObjectHash(Uri uri, int initial, int prime) {
        return combineHashUri(uri, initial, prime);
    }

    /** The same as logWithFlag. */
    public static void checkMessage(String tag, String msg, boolean flag) {
        logWithFlag(tag, msg, flag);
    }

    /** The same as appendFour. */
    public static String finishWithStrings(StringBuilder builder, String a, String b, String c, String d) {
        return appendFour(builder, a, b, c, d);
    }

    /** The same as appendTwo. */
    public static String appendAndToString(StringBuilder builder, String a, String b) {
        return appendTwo(builder, a, b);
    }

    /** The same as buildWithLong. */
    public static StringBuilder buildTimedMessage(long value, String prefix, String middle1, String middle2) {
        return buildWithLong(value, prefix, middle1, middle2);
    }

    /** The same as writeSizeAndIterate. */
    public static Iterator writeSize(List list, Parcel dest) {
        return writeSizeAndIterate(list, dest);
    }

    /**
     * Unlike the other combine helpers, this one takes the value first and then initial and prime.
     */
    public static int combineHashUri(Uri uri, int initial, int prime) {
        return ((uri.hashCode() + initial) * prime);
    }

    /**
     * Reads exactly one element and appends it. The return value is index advanced by flags.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList dest, int index, int flags) {
        dest.add(creator.createFromParcel(parcel));
        return index + flags;
    }

    public static StringQualifier createAndRegister(BeanDefinition definition, Module scope, String scopeQualifier) {
        scope.indexPrimaryType(new SingleInstanceFactory(definition));
        return new StringQualifier(scopeQualifier);
    }

    /**
     * The context comes from root. parent only supplies layout params and the attach target.
     */
    public static View inflateView(ViewGroup root, int layoutRes, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(root.getContext()).inflate(layoutRes, parent, attachToRoot);
    }

    /**
     * A new holder is stored on every call; no previously remembered value is read here.
     */
    public static ActionCallback rememberHolder(Composer composer) {
        ActionCallback holder = new ActionCallback();
        composer.updateRememberedValue(holder);
        return holder;
    }

    public static bm.k_2 resolveService(Class klass, String name, String tag, int instanceId, Ul.ReflectionFactory factory) {
        return factory.e(new Ul.MutablePropertyReference(klass, name, tag, instanceId));
    }

    /**
     * The output order is out, a, outer, b. For example, concatWithNumbers(3, 4, "w=", ", h=")
     * gives "w=3, h=4".
     */
    public static String concatWithNumbers(int a, int b, String out, String outer) {
        return new StringBuilder(out).append(a).append(outer).append(b).toString();
    }

    public static String appendClassName(Ul.ReflectionFactory service, Class klass, StringBuilder builder) {
        builder.append(service.b(klass));
        return builder.toString();
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat(String s, String s2) {
        return s + s2;
    }

    public static String concat3(String s, String s2, String s3) {
        return new StringBuilder(s).append(s2).append(s3).toString();
    }

    public static String concatChecked(String s, String s2, String s3, String parameterName) {
        String result = new StringBuilder(s).append(s2).append(s3).toString();
        Ul.l.f(result, parameterName);
        return result;
    }

    public static String concatWithList(String prefix, List items, String suffix) {
        return new StringBuilder(prefix).append(items).append(suffix).toString();
    }

    public static String appendChar(StringBuilder builder, String a, char c) {
        builder.append(a);
        builder.append(c);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * The long goes last, after all three strings.
     */
    public static StringBuilder buildWithLong(long value, String prefix, String middle1, String middle2) {
        return new StringBuilder(prefix).append(middle1).append(middle2).append(value);
    }

    public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildWithBooleans(String a, boolean b, String c, boolean d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The count is written first so the reader knows how many items follow. The caller must then
     * write each item from the returned iterator.
     */
    public static Iterator writeSizeAndIterate(List list, Parcel dest) {
        dest.writeInt(list.size());
        return list.iterator();
    }

    public static Map mapOf(String key, String value) {
        return Fl.SingletonMaps.c(new El.l(key, value));
    }

    public static Map mapOfMap(String key, Map value) {
        return Fl.SingletonMaps.c(new El.l(key, value));
    }

    /**
     * Dispatches on the runtime type. An unsupported type throws IllegalArgumentException, and
     * every failure is rethrown unchecked rather than swallowed.
     */
    public static void closeQuietly(Cursor resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) resource;
                // The common pool cannot be shut down, so it is left alone.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until the executor terminates. The first
                        // interrupt escalates to shutdownNow; later interrupts are absorbed and
                        // the loop keeps waiting.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status cleared by the catch, so callers still see
                        // it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else if (((Object) resource) instanceof MediaDrm) {
                ((MediaDrm) (Object) resource).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
