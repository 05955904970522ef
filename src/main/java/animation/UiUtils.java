/*
 * Collects Android UI and permission helpers: permission-name arrays built once by SDK level,
 * permission checks, theme-attribute lookup, snackbars tinted with one colour resource, and a
 * toast that replaces the previous one. The snackbar helpers all build a snackbar from a view and
 * text, then set the same background tint. showSnackbarAnchored also attaches a listener that ties
 * the snackbar to an anchor view. lastToast is static shared state that lets each new toast cancel
 * the one before it.
 */
package animation;

import Fl.p_2;

import kotlin.collections.builders.ListBuilder;

import Ul.l;

import Yb.SnackbarHolder;
import Yb.SnackbarAnchor;

import g2.PermissionCheck;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import s2.L_2;

public abstract class UiUtils {
    /**
     * Weak, so a finished toast can still be garbage collected. The slot is replaced by each call
     * to showToast.
     */
    public static WeakReference lastToast;
    
    public static final String[] mediaPermissions;
    
    public static final String[] storagePermissions;
    
    public static final String[] cameraPermission;
    
    public static final String[] audioPermission;
    
    static {
        // The arrays are filled once, when the class loads, from the SDK level of the running
        // device.
        ListBuilder mediaPermissionsBuilder = p_2.f();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 and above use the split media-read permissions. Below that, the single
        // external-storage read is used.
        if (sdkInt >= 33) {
            mediaPermissionsBuilder.add("android.permission.READ_MEDIA_IMAGES");
            mediaPermissionsBuilder.add("android.permission.READ_MEDIA_VIDEO");
        } else {
            mediaPermissionsBuilder.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        // Holds for API 29 and above. For example, on API 33 the array is READ_MEDIA_IMAGES,
        // READ_MEDIA_VIDEO, ACCESS_MEDIA_LOCATION, and on API 28 it is only READ_EXTERNAL_STORAGE.
        if (sdkInt > 28) {
            mediaPermissionsBuilder.add("android.permission.ACCESS_MEDIA_LOCATION");
        }
        List mediaPermissionsList2 = p_2.d(mediaPermissionsBuilder);
        String[] mediaPermissionsArray = (String[])mediaPermissionsList2.toArray(new String[0]);
        mediaPermissions = mediaPermissionsArray;
        
        ListBuilder storagePermissionsBuilder = p_2.f();
        int sdkInt2 = Build.VERSION.SDK_INT;
        // Same rules as the media array but without the video permission. On API 33 it is
        // READ_MEDIA_IMAGES and ACCESS_MEDIA_LOCATION.
        if (sdkInt2 >= 33) {
            storagePermissionsBuilder.add("android.permission.READ_MEDIA_IMAGES");
        } else {
            storagePermissionsBuilder.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (sdkInt2 > 28) {
            storagePermissionsBuilder.add("android.permission.ACCESS_MEDIA_LOCATION");
        }
        List storagePermissionsList = p_2.d(storagePermissionsBuilder);
        String[] storagePermissionsArray = (String[])storagePermissionsList.toArray(new String[0]);
        storagePermissions = storagePermissionsArray;
        
        cameraPermission = new String[]{"android.permission.CAMERA"};
        
        audioPermission = new String[]{"android.permission.RECORD_AUDIO"};
    }

    /** The same arrays as cameraPermission and audioPermission. */
    public static final String[] cameraPermissions = cameraPermission;

    /**
     * Refers to the same array object as audioPermission, so a change made through either name
     * shows in both.
     */
    public static final String[] recordAudioPermissions = audioPermission;
    
    public static final LayoutInflater getLayoutInflater(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        l.e(inflater, "from(...)");
        return inflater;
    }
    
    public static final int getThemeResourceId(Context context, int resId) {
        l.f(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // The true flag follows references to the final resource. If the attribute does not
        // resolve, resourceId keeps the TypedValue default of 0.
        context.getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.resourceId;
    }
    
    public static final VectorDrawable getVectorDrawable(Context context) {
        l.f(context, "<this>");
        Drawable icon = context.getDrawable(2131231374);
        // Returns null when the resource is some other drawable type.
        if (icon instanceof VectorDrawable) {
            return (VectorDrawable)icon;
        }
        return null;
    }
    
    /**
     * True only when every entry gives 0 from PermissionCheck.a. An empty array gives true.
     */
    public static final boolean hasPermissions(Context context, String[] permissions) {
        l.f(context, "<this>");
        l.f(permissions, "permissions");
        ArrayList results = new ArrayList(permissions.length);
        int length = permissions.length;
        
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            results.add(Boolean.valueOf(PermissionCheck.a(context, permission) == 0));
        }
        
        return !results.contains(Boolean.FALSE);
    }
    
    /**
     * True when at least one permission needs a rationale shown. An empty array gives false.
     */
    public static final boolean shouldShowRationale(VideoCreationActivity videoCreationActivity, String[] permissions) {
        l.f(permissions, "permissions");
        ArrayList results = new ArrayList(permissions.length);
        int length = permissions.length;
        
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            boolean shouldShow = videoCreationActivity.shouldShowRequestPermissionRationale(permission);
            results.add(Boolean.valueOf(shouldShow));
        }
        
        return results.contains(Boolean.TRUE);
    }
    
    public static final void showSnackbarInDialog(Dialog dialog, View view, String message) {
        // A null dialog, window or decor view shows nothing and gives no error.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    showSnackbarAnchored(decorView, view, message);
                }
            }
        }
    }
    
    public static SnackbarHolder makeSnackbar(View view, String message) {
        l.f(view, "view");
        l.f(message, "text");
        SnackbarHolder snackbar = SnackbarHolder.g(view, (CharSequence)message);
        // Every snackbar helper here tints the snackbar's view with this same colour resource.
        int errorColor = snackbar.h.getColor(2131100690);
        ColorStateList colorStateList = ColorStateList.valueOf(errorColor);
        snackbar.i.setBackgroundTintList(colorStateList);
        snackbar.h();
        return snackbar;
    }
    
    /** Shows the snackbar that makeSnackbar builds. */
    public static void showMessage(View view, String message) {
        makeSnackbar(view, message);
    }

    /** The same as showMessage. */
    public static void showSnackbar(View view, String message) {
        makeSnackbar(view, message);
    }

    /** The same as getThemeResourceId. */
    public static int resolveStyle(Context context, int resId) {
        return getThemeResourceId(context, resId);
    }

    public static void showSnackbarById(int stringResId, View view) {
        l.f(view, "view");
        int[] snackbarConstants = SnackbarHolder.E;
        Resources resources = view.getResources();
        CharSequence text = resources.getText(stringResId);
        SnackbarHolder snackbar = SnackbarHolder.g(view, text);
        int errorColor = snackbar.h.getColor(2131100690);
        ColorStateList colorStateList = ColorStateList.valueOf(errorColor);
        snackbar.i.setBackgroundTintList(colorStateList);
        snackbar.h();
    }
    
    public static void showSnackbarAnchored(View view, View anchorView, String message) {
        SnackbarHolder snackbar = SnackbarHolder.g(view, (CharSequence)message);
        int errorColor = snackbar.h.getColor(2131100690);
        ColorStateList colorStateList = ColorStateList.valueOf(errorColor);
        snackbar.i.setBackgroundTintList(colorStateList);
        // Any anchor listener left from earlier is given its a() call before it is replaced by the
        // new one.
        SnackbarAnchor anchorListener = snackbar.l;
        if (anchorListener != null) {
            anchorListener.a();
        }
        SnackbarAnchor anchorListener2 = new SnackbarAnchor(snackbar, anchorView);
        WeakHashMap viewMap = L_2.a;
        // The global-layout listener is added only while the anchor is attached to a window. The
        // attach-state listener is added in either case.
        if (anchorView.isAttachedToWindow()) {
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchorListener2);
        }
        anchorView.addOnAttachStateChangeListener(anchorListener2);
        snackbar.l = anchorListener2;
        snackbar.h();
    }
    
    public static final void showToast(int extraMessageLines, Context context, String text) {
        l.f(text, "text");
        Resources resources = context.getResources();
        int statusBarHeight = resources.getDimensionPixelSize(2131166335);
        // The toast's vertical offset is a dimension in pixels plus extraMessageLines, which is
        // added as pixels. For example, 72 plus 10 gives an offset of 82 px from the top.
        int topMargin = statusBarHeight + extraMessageLines;
        // 0 is Toast.LENGTH_SHORT.
        int duration = 0;
        Toast toast = Toast.makeText(context, text, duration);
        // 48 is Gravity.TOP, so the offset is measured down from the top of the screen.
        toast.setGravity(48, 0, topMargin);
        // Cancelling the earlier toast keeps toasts from queuing behind one another. Only the last
        // one shown is tracked.
        Reference prevToast = lastToast;
        if (prevToast != null) {
            Object prevToastObj = prevToast.get();
            Toast prevToast2 = (Toast)prevToastObj;
            if (prevToast2 != null) {
                prevToast2.cancel();
            }
        }
        WeakReference newLastToast = new WeakReference(toast);
        lastToast = newLastToast;
        toast.show();
    }
}
