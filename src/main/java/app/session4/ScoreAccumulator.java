/*
 * Collects gesture events into a list while keeping a running score. Type 0 adds one, type 1 adds
 * two, and any other type is stored without scoring; for example, types 0, 1 and 5 give a score of
 * 3.
 */
package app.session4;

import java.util.ArrayList;

import gesture.GestureData;
import provider.ProviderHolder;

public final class ScoreAccumulator {
    public int score;
    public final int maxItems;
    public final float ratio;
    public final int windowSize;
    public ProviderHolder callback = null;
    public ArrayList events = new ArrayList();

    public ScoreAccumulator(int maxItems, float ratio, int windowSize) {
        this.maxItems = maxItems;
        this.ratio = ratio;
        this.windowSize = windowSize;
    }

    public final void addEvent(GestureData gestureData) {
        // The event is appended before the type check, so unscored types still grow the list.
        this.events.add(gestureData);
        int type = gestureData.type;
        if (type == 0) {
            this.score++;
        } else if (type == 1) {
            this.score += 2;
        }
    }
}
