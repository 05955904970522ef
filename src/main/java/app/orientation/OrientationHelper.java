package app.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

import com.github.rmtmckenzie.native_device_orientation.e_2;

/** Reads the device orientation from the configuration and the display rotation. */
public final class OrientationHelper {
    private OrientationHelper() {
    }

    /**
     * Portrait is up at rotation 0 or 90 and down otherwise; landscape is left at rotation 0 or
     * 90 and right otherwise; any other configuration is Unknown.
     */
    public static e_2 readOrientation(Context context) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int orientation = context.getResources().getConfiguration().orientation;
        boolean upright = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return upright ? e_2.PortraitUp : e_2.PortraitDown;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return upright ? e_2.LandscapeLeft : e_2.LandscapeRight;
        }
        return e_2.Unknown;
    }
}
