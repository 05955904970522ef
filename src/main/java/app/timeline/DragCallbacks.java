/*
 * Callbacks for the start, movement and end of a view drag.
 */
package app.timeline;

import android.view.View;

public interface DragCallbacks {
    void onDragEnded(View view, float y);

    void onDragMoved(View view, float dx, float dy);

    void onDragStarted(View view);
}
