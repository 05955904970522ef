package timeline;

import android.view.View;

/** The view of one transition between two timeline clips: its icon shows whether it is on. */
public class TransitionHolder {
    public final Binding binding;

    public TransitionHolder(Binding binding) {
        this.binding = binding;
    }

    /** The views of a transition item. */
    public static class Binding {
        public final View icon;

        public Binding(View icon) {
            this.icon = icon;
        }
    }
}
