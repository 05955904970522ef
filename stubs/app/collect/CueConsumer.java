// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// Collects media periods into a list.
package app.collect;

import java.util.ArrayList;
import java.util.List;

public class CueConsumer {
    private final List<Object> items = new ArrayList<>();

    public CueConsumer add(Object item) {
        items.add(item);
        return this;
    }

    public QuizAnswer build() {
        return new QuizAnswer(items);
    }
}
