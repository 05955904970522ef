package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast scrollbar of a RecyclerView: the list's size, whether each bar is needed, the thumbs'
 * places and sizes, and its state (0 hidden, 1 visible).
 */
public class ScrollbarController {
    public RecyclerView recyclerView;
    public int scrollbarMinimumRange;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    /** Takes the new state and redraws the list, which draws the bars. */
    public void setState(int state) {
        this.state = state;
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }
}
