/*
 * Captures two booleans and a callback so that they can be rendered later as a composable; invoke
 * ignores the value of the Integer it receives and builds its own changed value.
 */
package verification.ui;

import kotlin.Unit;

import collections.ToggleContent;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.LinkVerificationUi;

/**
 * Variant 0 forwards the two flags and onAction to LinkVerificationUi.c. Any other variant forwards them to
 * ToggleContent.render.
 */
public final class ComposableWrapper implements Function2 {
	public final int variant;
	public final boolean primary;
	public final boolean secondary;
	public final Function0 onAction;

	public ComposableWrapper(boolean z, boolean z2, Function0 function0, int i, int i2) {
		super();
		this.variant = i2;
		this.primary = z;
		this.secondary = z2;
		this.onAction = function0;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int variant = this.variant;
		// The second argument is cast to Integer only to check its type; its value is not read.
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		switch (variant) {
			case 0: {
				// Both branches pass d_2.W(1) rather than a value supplied by the caller.
				int changed = androidx.compose.runtime.d_2.W(1);
				LinkVerificationUi.c(this.primary, this.secondary, this.onAction, composer, changed);
				break;
			}
			default: {
				int changed = androidx.compose.runtime.d_2.W(1);
				ToggleContent.render(this.primary, this.secondary, this.onAction, composer, changed);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
