/*
 * Wraps an action together with hiding an input controller. The constructor's parameter order
 * chooses whether hiding happens after the action (kind 0) or before it (kind 1).
 */
package signup2;

import kotlin.Unit;

import functions.Action;

import keyboard.DefaultInputController;
import keyboard.InputController;

public final class ActionWithCleanup implements Action {

	public final kotlin.jvm.functions.Function0 action;
	public final int kind;
	public final InputController cleanup;

	public ActionWithCleanup(kotlin.jvm.functions.Function0 action, InputController cleanup) {
		this.kind=0;
		this.action=action;
		this.cleanup=cleanup;
	}

	public ActionWithCleanup(InputController cleanup, kotlin.jvm.functions.Function0 action) {
		this.kind=1;
		this.cleanup=cleanup;
		this.action=action;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				this.action.invoke();
				InputController controller= this.cleanup;
				// A null controller skips hiding; a non-null one must be a DefaultInputController
				// or the cast throws ClassCastException.
				if(controller !=null) {
					((DefaultInputController) controller).hide();
				}
				return Unit.INSTANCE;
			default:

				InputController earlyController = this.cleanup;
				if(earlyController !=null) {
					((DefaultInputController) earlyController).hide();
				}
				this.action.invoke();
				return Unit.INSTANCE;
		}
	}
}
