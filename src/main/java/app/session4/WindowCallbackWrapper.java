/*
 * A Window.Callback decorator that forwards every callback to the wrapped callback and adds
 * tracking on three paths. Back-key release resets NavigationState.pendingCount, and touch events
 * go to TouchDispatcher before the window handles them. Focus changes reach the
 * ScreenTaggingCoordinator together with the owning activity, which is held only through a weak
 * reference. Tracking errors are caught so that the wrapped callback still runs.
 */
package app.session4;

import android.app.Activity;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.uxcam.screenaction.log.Verbose;

import java.lang.ref.WeakReference;
import java.util.List;

public final class WindowCallbackWrapper implements Window.Callback {

    /**
     * Receives every call. Most methods dereference it directly, so it must be non-null; only
     * dispatchKeyEvent checks it and returns false.
     */
    public final Window.Callback wrapped;
    /**
     * Only checked for null. The touch path calls the static TouchDispatcher.dispatchTouchEvent,
     * not a method on this instance.
     */
    public final TouchDispatcher touchRecorder;
    /**
     * Null when no activity was given. Otherwise it clears once the activity is collected, which
     * stops focus notifications without keeping the activity alive.
     */
    public final WeakReference activityRef;
    public final ScreenTaggingCoordinator focusListener;

    @Override
    public final boolean dispatchGenericMotionEvent(final MotionEvent event) {
        // A plain pass-through like most of the remaining methods; these have no try, so
        // exceptions from the wrapped callback reach the caller.
        return this.wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        // Tracking runs in its own try, so a failure there still lets the event reach the wrapped
        // callback.
        try {
            // Back key released
            if (event.getAction() == 1 && event.getKeyCode() == 4) {
                app.tracking.NavigationState.pendingCount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns false (not handled) when there is no wrapped callback or when it throws.
            return wrapped != null ? this.wrapped.dispatchKeyEvent(event) : false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(final KeyEvent event) {
        return this.wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent event) {
        return this.wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        // Touch tracking runs before delegation, and any exception it raises is printed and
        // ignored.
        try {
            if (touchRecorder != null) {
                TouchDispatcher.dispatchTouchEvent(event);
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // No touch recorder: report it once per gesture start
                Verbose.debugE(
                        new DiagnosticMessage(29),
                        Verbose.LogTag.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean handled;
        try {
            // An exception from the wrapped callback is printed and the event is reported as
            // unhandled, instead of propagating to the caller.
            handled = this.wrapped.dispatchTouchEvent(event);

        } catch (Exception e) {
            e.printStackTrace();
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean dispatchTrackballEvent(final MotionEvent event) {
        return this.wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public final void onActionModeFinished(final ActionMode mode) {
        this.wrapped.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(final ActionMode mode) {
        this.wrapped.onActionModeStarted(mode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.wrapped.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(final int featureId, final Menu menu) {
        return this.wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreatePanelView(final int featureId) {
        return this.wrapped.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(final int featureId, final MenuItem item) {
        try {
            // Errors from the wrapped handler are printed, and the item is reported as not
            // handled.
            return this.wrapped.onMenuItemSelected(featureId, item);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onMenuOpened(final int featureId, final Menu menu) {
        return this.wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(final int featureId, final Menu menu) {
        this.wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public final void onPointerCaptureChanged(final boolean hasCapture) {
        this.wrapped.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final boolean onPreparePanel(final int featureId, final View view, final Menu menu) {
        return this.wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final void onProvideKeyboardShortcuts(final List data, final Menu menu, final int deviceId) {
        this.wrapped.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.wrapped.onSearchRequested();
    }

    /**
     * This overload delegates to the wrapped callback, like the no-argument overload.
     */
    @Override
    public final boolean onSearchRequested(final SearchEvent searchEvent) {
        return this.wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public final void onWindowAttributesChanged(final WindowManager.LayoutParams attrs) {
        this.wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        // The listener is told first, and only when both the listener and a still-live activity
        // exist.
        if (this.focusListener != null && this.activityRef != null) {
            final Activity activity = (Activity) this.activityRef.get();
            if (activity != null) {
                try {
                    // Exceptions are logged with ErrorLogMessage code 26, so the wrapped callback
                    // below still receives the focus change.
                    this.focusListener.onWindowFocusChanged(activity, hasFocus);
                } catch (Exception exception) {
                    Verbose.debugE(
                            new ErrorLogMessage(26, exception),
                            Verbose.LogTag.DEFAULT);
                }
            }
        }

        // Runs in every case, after any listener notification.
        this.wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(final ActionMode.Callback data) {
        return this.wrapped.onWindowStartingActionMode(data);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(final ActionMode.Callback data, final int type) {
        return this.wrapped.onWindowStartingActionMode(data, type);
    }


    /**
     * activity may be null. In that case activityRef stays null and focus changes are only
     * forwarded.
     */
    public WindowCallbackWrapper(Window.Callback wrapped, final TouchDispatcher touchRecorder, final Activity activity, final ScreenTaggingCoordinator focusListener) {
        this.wrapped = wrapped;
        this.touchRecorder = touchRecorder;
        this.activityRef = activity != null ? new WeakReference(activity) : null;

        this.focusListener = focusListener;
    }
}
