/*
 * Single-method listener that receives a workSpec and its new ConstraintState.
 */
package work.constraints;

import app.core4.ClippingAnimationListener;

public interface ConstraintsCallback {
    void onConstraintsStateChanged(ClippingAnimationListener workSpec, ConstraintState state);
}
