/*
 * Creates ComposableContent wrappers with fixed keys once, at class load: resendLoaderContent
 * wraps ResendLoaderContent.instance, otpScreenContent wraps VerificationPreviews.otpPreview, and
 * a third wraps loaderPreview.
 */
package verification.ui;

import composables.ComposableContent;

public abstract class VerificationComposables {
	public static final ComposableContent resendLoaderContent;
	public static final ComposableContent otpScreenContent;

	static {
		ComposableContent composableContent2 = new ComposableContent(1556541497, ResendLoaderContent.instance, false);
		resendLoaderContent = composableContent2;
		ComposableContent composableContent = new ComposableContent(1814127193, VerificationPreviews.otpPreview, false);
		otpScreenContent = composableContent;
		new ComposableContent(1594811933, VerificationPreviews.loaderPreview, false);
	}
}
