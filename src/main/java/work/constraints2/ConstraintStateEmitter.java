/*
 * Turns each value change into a constraint state. A value the controller calls broken becomes
 * ConstraintsNotMet, carrying the controller's scheduler limit; anything else becomes
 * ConstraintsMet.INSTANCE.
 */
package work.constraints2;

import app.action.ActionFlowHost;
import app.action.ActionScope;
import work.constraints.ConstraintState;
import work.constraints.ConstraintsMet;
import work.constraints.ConstraintsNotMet;

public final class ConstraintStateEmitter {

    public final ConstraintController controller;
    public final ActionScope consumer;

    public ConstraintStateEmitter(ConstraintController controller, ActionScope consumer) {
        this.controller = controller;
        this.consumer = consumer;
    }

    public final void onStateChanged(final Object obj) {
        ConstraintState constraintState;
        // consumer is cast to ActionFlowHost when emitting, so it must be one or a
        // ClassCastException follows.
        if (controller.isConstraintBroken(obj)) {
            constraintState = new ConstraintsNotMet(controller.getSchedulerLimit());
        } else {
            constraintState = ConstraintsMet.INSTANCE;
        }
        ((ActionFlowHost) consumer).emit(constraintState);
    }
}
