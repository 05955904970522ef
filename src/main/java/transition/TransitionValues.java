package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Values captured for one view by a transition:
 *
 * <ul>
 * <li>view: The View whose values are being recorded.</li>
 * <li>values: A Map which holds the name/value pairs of the captured view properties.</li>
 * <li>targetedTransitions: The transitions that target this view with these values.</li>
 * </ul>
 */
public final class TransitionValues {
    /**
     * Compared by identity in equals, not with View.equals.
     */
    public final View view;

    public final HashMap<String, Object> values = new HashMap<String, Object>();

    public final ArrayList<ClippingAnimationListener> targetedTransitions = new ArrayList<ClippingAnimationListener>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            // targetedTransitions is left out, so equals agrees with hashCode.
            return (view == that.view &&
                            values.equals(that.values));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when view is null.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
