package items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An effect's view on the timeline's effect rows that follows the timeline's horizontal scroll:
 * the timeline container hands it the shared scroll offset, capped at the view's own maximum.
 */
public class EffectItemView extends View {
    /** The horizontal scroll, in pixels, that the view draws its content at. */
    public int scrollOffset;
    /** The largest scroll the view's content allows. */
    public int maxScrollOffset;

    public EffectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
