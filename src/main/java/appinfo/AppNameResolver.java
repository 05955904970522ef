package appinfo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * The recording SDK's app context and small file and size helpers. The application context and
 * the current activity are set on every resumed activity; the getters read them back.
 */
public final class AppNameResolver {
   /** The application context, set when an activity is resumed. */
   public static volatile Context appContext;
   /** The last resumed activity. */
   public static volatile WeakReference<Activity> currentActivity;

   private AppNameResolver() {
   }

   public static Context getContext() {
      return appContext;
   }

   public static Context getAppContext() {
      return appContext;
   }

   /** The application instance behind the stored context, or null before any context is known. */
   public static Application getApplication() {
      Context context = appContext;
      if (context == null) {
         return null;
      }
      Context application = context.getApplicationContext();
      return application instanceof Application ? (Application) application : null;
   }

   public static Application getApplicationInstance() {
      return getApplication();
   }

   /** The current activity while it is alive, otherwise the application context. */
   public static Context getCurrentContext() {
      WeakReference<Activity> reference = currentActivity;
      Activity activity = reference != null ? reference.get() : null;
      return activity != null ? activity : appContext;
   }

   public static Context currentContext() {
      return getCurrentContext();
   }

   /** Video dimensions go down to a multiple of 16, at least 16. */
   public static int alignDimension(int value) {
      int aligned = value - value % 16;
      return Math.max(16, aligned);
   }

   /** Seconds since startTime (elapsed realtime in ms); 0 while no session has started. */
   public static float getSessionAge(long startTime) {
      if (startTime <= 0L) {
         return 0.0F;
      }
      return (SystemClock.elapsedRealtime() - startTime) / 1000.0F;
   }

   /** The app's version name (first) and version code (second). */
   public static Pair resolve(Context context) {
      String versionName = "";
      Integer versionCode = 0;
      try {
         PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         if (info.versionName != null) {
            versionName = info.versionName;
         }
         versionCode = (int) info.getLongVersionCode();
      } catch (PackageManager.NameNotFoundException ignored) {
      }
      return new Pair(versionName, versionCode);
   }

   /** A session's files sit in a folder named by its id. */
   public static String readSessionId(File sessionFile) {
      File parent = sessionFile.getParentFile();
      return parent != null ? parent.getName() : null;
   }

   /** The first line of the file, or null when it is missing or unreadable. */
   public static String readStoredBackendSessionId(File file) {
      if (file == null || !file.isFile()) {
         return null;
      }
      try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
         String line = reader.readLine();
         return line != null ? line.trim() : null;
      } catch (IOException e) {
         return null;
      }
   }

   public static void deleteRecursively(File file) {
      if (file == null || !file.exists()) {
         return;
      }
      File[] children = file.listFiles();
      if (children != null) {
         for (File child : children) {
            deleteRecursively(child);
         }
      }
      file.delete();
   }

   /** The size in bytes of a file, or of all files below a folder. */
   public static long getDirectorySize(File file) {
      if (file == null || !file.exists()) {
         return 0L;
      }
      if (file.isFile()) {
         return file.length();
      }
      long size = 0L;
      File[] children = file.listFiles();
      if (children != null) {
         for (File child : children) {
            size += getDirectorySize(child);
         }
      }
      return size;
   }

   /**
    * The session's descriptive JSON kept by the recorder (com.uxcam.datamodel.SdkSettings.F). The recording
    * SDK that fills it is not in this tree and nothing reads it back, so there is none to build:
    * null keeps the earlier one.
    */
   public static org.json.JSONObject buildSessionObject(Context context, long startTime) {
      return null;
   }
}
