package math;

import android.content.Context;

import appinfo.AppNameResolver;

import java.io.File;

/**
 * Rounding as Kotlin's math does it (half up, NaN is an error), and the places of the session
 * recorder's files: a root folder in the app's files folder (or cache folder) that holds one
 * folder per session.
 */
public final class MathUtils {
    private static final String ROOT_FOLDER = "session_recordings";

    private MathUtils() {
    }

    public static int round(float value) {
        return roundToInt(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    /**
     * The recorder's root folder path, ending with a separator: in the app's files folder, or in
     * its cache folder when inFilesDir is false. Null before the app's context is known.
     */
    public static String getRootUrl(boolean inFilesDir) {
        Context context = AppNameResolver.getContext();
        if (context == null) {
            return null;
        }
        File base = inFilesDir ? context.getFilesDir() : context.getCacheDir();
        return new File(base, ROOT_FOLDER).getPath() + File.separator;
    }

    /** The folder that the sessions' upload manifests go in: the recorder's root folder. */
    public static String getCacheDirPath(boolean inFilesDir) {
        return getRootUrl(inFilesDir);
    }

    /** The path without repeated separators, ending with one. */
    public static String normalizePath(String path) {
        String normalized = path.replaceAll("/{2,}", "/");
        return normalized.endsWith(File.separator) ? normalized : normalized + File.separator;
    }

    /** Whether a file in the root folder is a recorded session's video. */
    public static boolean isSessionName(String name) {
        return name.startsWith("video");
    }
}
