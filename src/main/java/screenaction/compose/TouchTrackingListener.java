/*
 * Wraps an existing touch listener so that every touch event on the view is first recorded in the
 * shared touched-view list, with its position and elapsed time, and is then handed to the wrapped
 * listener. The shared resetPending flag links successive events: one event decides whether the
 * next non-cancel event starts a new list. Recording errors are swallowed, so tracking never
 * blocks delivery.
 */
package screenaction.compose;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.uxcam.screenaction.models.UXCamView;

import java.util.ArrayList;

import timing.AppNameResolver;

import tracking.TouchRegistry;

import viewdetails.TappedViewFiller;

public final class TouchTrackingListener implements View.OnTouchListener {
    public final View.OnTouchListener delegate;
    public int position;

    public TouchTrackingListener(View.OnTouchListener delegate, int position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            // A pending reset starts a fresh list on the next non-cancel event, so a new gesture
            // does not add to the previous gesture's views.
            if (event.getAction() != MotionEvent.ACTION_CANCEL && TouchRegistry.resetPending) {
                TouchRegistry.touchedViews = new ArrayList<>();
            }
            int action = event.getAction();
            boolean resetNext = true;
            // A reset is marked after UP or CANCEL, or after any other event on a ViewGroup with
            // exactly one View ancestor. Other down or move events keep the list growing.
            if (action != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                if (view instanceof ViewGroup) {
                    ViewParent parent = view.getParent();
                    int hierarchyCount = 0;
                    // Counts View ancestors and stops at the first parent that is not a View. For
                    // example, a layout placed directly under the window's root view gives 1.
                    while (parent instanceof View) {
                        parent = ((View) parent).getParent();
                        hierarchyCount++;
                    }
                    if (hierarchyCount != 1) {
                        resetNext = false;
                    }
                } else {
                    resetNext = false;
                }
            }
            TouchRegistry.resetPending = resetNext;
            UXCamView viewTap = new UXCamView(view, new Rect());
            viewTap.setPosition(position);
            viewTap.setTime(AppNameResolver.elapsedTime(AppNameResolver.INSTANCE));
            TappedViewFiller.fill(view, viewTap);
            TouchRegistry.touchedViews.add(viewTap);
        } catch (Exception e) {
            // If recording fails, the event is still forwarded to the delegate.
        }
        View.OnTouchListener delegate = this.delegate;
        if (delegate != null) {
            try {
                // Forward only when called directly from the View's own touch dispatch.
                if (Thread.currentThread().getStackTrace()[3].getClassName().equals(View.class.getName())) {
                    return delegate.onTouch(view, event);
                }
            } catch (Exception e) {
            }
        }
        // False, reached when there is no delegate or the event was not forwarded, tells the view
        // that this listener did not consume the event.
        return false;
    }
}
