// Stand-in for Google Play services' Task under the name the messaging code uses (the Play services SDK
// is not part of this build): the stand-in's tasks are complete when made, so a listener runs at once.
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class EditorFragment {
    public EditorFragment addListener(Executor executor, Consumer<Object> listener) {
        executor.execute(() -> listener.accept(this));
        return this;
    }
}
