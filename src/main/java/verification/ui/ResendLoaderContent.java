/*
 * Draws the resend loader inside an AnimatedVisibility scope. It reads the theme colours from
 * Theme.localColors and shows a LoadingIndicator in the accepted colour, using a modifier built
 * from FillModifier, the string verification_resend_loader_tag and 18. A single instance is
 * created at class load and kept in instance.
 */
package verification.ui;

import kotlin.Unit;

import functions.ActionHandler;

import androidx.compose.runtime.Composer;

import loading.LoadingIndicatorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;

import modifier.FillModifier;

import theme.Theme;
import theme.ThemeColors;

public final class ResendLoaderContent implements ActionHandler {
	public static final ResendLoaderContent instance;

	static {
		ResendLoaderContent resendLoaderContent = new ResendLoaderContent();
		instance = resendLoaderContent;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
		Composer composer = (Composer) obj2;
		((Number) obj3).intValue();
		// A null AnimatedVisibility receiver is rejected before anything is drawn.
		Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
		composer.startReplaceGroup(-443512897);
		ThemeColors colors = (ThemeColors) composer.consume(Theme.localColors);
		composer.endReplaceGroup();
		long accepted = colors.accepted;
		LoadingIndicatorKt.LoadingIndicator(androidx.compose.foundation.layout.c_2.k(androidx.compose.ui.platform.a_2.a(FillModifier.INSTANCE,
				"verification_resend_loader_tag"), 18), accepted, 0L, 3, composer, 3078, 4);
		return Unit.INSTANCE;
	}
}
