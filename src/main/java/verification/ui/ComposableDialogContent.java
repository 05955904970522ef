/*
 * Builds the verification dialog content in three nested layers of one Function2 class, picked by
 * variant, each passing the same session, form handler and five actions to the next. Any variant
 * other than 0 or 1 sets the host window's dim amount and wraps variant 1 in Theme.wrap. Variant 1
 * draws a rounded MaterialSurface on the theme background with variant 0 as its content. Variant 0
 * hands everything to LinkVerificationUi.e.
 */
package verification.ui;

import kotlin.Unit;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import forms.FormHandler;

import modifier.FillModifier;
import androidx.compose.ui.Modifier;

import shapes.RoundedShape;
import shapes.Shapes;

import dialogs.DialogHost;
import dialogs.WindowProvider;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.MaterialSurface;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DarkTheme;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LinkVerificationUi;

import theme.Theme;
import theme.ThemeColors;

import composables.ComposableLambdaFactory;

public final class ComposableDialogContent implements Function2 {
	/**
	 * Selects the layer: 0 is the innermost, 1 is the surface and any other value is the
	 * outermost.
	 */
	public final int variant;
	public final Session session;
	public final FormHandler formHandler;
	public final Function0 firstAction;
	public final Function0 secondAction;
	public final Function0 thirdAction;
	public final Function0 fourthAction;
	public final Function0 fifthAction;

	public ComposableDialogContent(Session session, FormHandler formHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int i) {
		super();
		this.variant = i;
		this.session = session;
		this.formHandler = formHandler;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.thirdAction = thirdAction;
		this.fourthAction = fourthAction;
		this.fifthAction = fifthAction;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0: {
				Composer composer = (Composer) obj;
				// When the low two bits of the changed argument are 2 and the composer allows
				// skipping, the body is skipped; for example, 6 & 3 = 2.
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					LinkVerificationUi.e(this.session, this.formHandler, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer, 64);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					float width = 360;
					Modifier modifier = androidx.compose.foundation.layout.c_2.n(FillModifier.INSTANCE, width);
					RoundedShape shape = Shapes.rounded(24);
					// The colours come from the Theme.localColors composition local, read inside a
					// replace group, and their background fills the surface.
					composer.startReplaceGroup(-443512897);
					ThemeColors colors = (ThemeColors) composer.consume(Theme.localColors);
					composer.endReplaceGroup();
					long background = colors.background;
					// The surface content is a new variant-0 instance carrying the same seven
					// values, wrapped by ComposableLambdaFactory under a fixed key.
					MaterialSurface.a(modifier, shape, background, 0L, null, 0.0F,
							ComposableLambdaFactory.create(-1203782892, new ComposableDialogContent(this.session, this.formHandler, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, 0), composer), composer, 1572870, 56);
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// lighter dim behind the dialog when DarkTheme.a reports true
					float dimAmount = DarkTheme.a(composer) ? 0.3F : 0.8F;
					// The window is reached only when the composition's view sits directly under a
					// WindowProvider; otherwise, or when the DialogHost has no window, no dim is
					// set and the content still renders.
					ViewParent parent = ((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
					WindowProvider windowProvider;
					if (parent instanceof WindowProvider) {
						windowProvider = (WindowProvider) parent;
					} else {
						windowProvider = null;
					}
					if (windowProvider != null) {
						Window window = ((DialogHost) windowProvider).window;
						if (window != null) {
							window.setDimAmount(dimAmount);
						}
					}
					// Passes false to Theme.wrap and nests a variant-1 instance as the themed
					// content.
					Theme.wrap(false, ComposableLambdaFactory.create(1645706192, new ComposableDialogContent(this.session, this.formHandler, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, 1), composer), composer, 48);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
