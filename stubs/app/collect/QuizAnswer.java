// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// A built list of media periods.
package app.collect;

import java.util.ArrayList;
import java.util.Collection;

public class QuizAnswer extends ArrayList<Object> {
    public QuizAnswer(Collection<?> items) {
        super(items);
    }
}
