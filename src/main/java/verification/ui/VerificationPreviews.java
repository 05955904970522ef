/*
 * Supplies two preview bodies as shared singletons chosen by variant. Variant 0 assembles a fixed
 * Session, a FormHandler for the otp field and five remembered callbacks, and passes them to
 * LinkVerificationUi.e. Variant 1 draws a rounded MaterialSurface on the theme background whose
 * content is VerificationComposables.otpScreenContent, which wraps the variant-0 instance. Both
 * skip their body when Compose allows it.
 */
package verification.ui;

import kotlin.Unit;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import app.payment2.FormFieldKeys;
import forms.FormFields;
import forms.FormHandler;
import forms.FormState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.o_2;
import androidx.fragment.app.r_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.MaterialSurface;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LinkVerificationUi;

import lambdas.IndexedAction;

import modifier.FillModifier;
import androidx.compose.ui.Modifier;

import shapes.RoundedShape;
import shapes.Shapes;

import theme.ThemeColors;
import theme.Theme;

public final class VerificationPreviews implements Function2 {
	public static final VerificationPreviews otpPreview;
	public static final VerificationPreviews loaderPreview;
	/**
	 * otpPreview uses 0 and loaderPreview uses 1; any value other than 0 takes the surface branch.
	 */
	public final int variant;

	static {
		VerificationPreviews anon = new VerificationPreviews(0);
		otpPreview = anon;
		VerificationPreviews anon2 = new VerificationPreviews(1);
		loaderPreview = anon2;
	}

	public VerificationPreviews(int i) {
		super();
		this.variant = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch(this.variant) {
			case 0: {
				Composer composer = (Composer) obj;
				// When the low two bits are 2 and the composer is skipping, the whole preview is
				// skipped; for example, 6 & 3 = 2.
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The session values are literals, and the phone text is already masked except
					// for its last two digits.
					Session session = new Session(false, false, null, false, false,
							"(\u2022\u2022\u2022) \u2022\u2022\u2022 \u2022\u202255", "email@email.com", true);
					FormFieldKeys.Companion.getClass();
					FormFieldKeys key = FormFields.create("otp");
					FormState formState = new FormState();
					FormHandler formHandler = new FormHandler(key, formState);
					composer.startReplaceGroup(1909402976);
					// Each callback is created once and then reused: a new IndexedAction is stored
					// only while the slot still holds o_2.b, so recompositions get the same
					// instances.
					Object value = composer.rememberedValue();
					Composer.Companion.getClass();
					Object empty = o_2.b;
					if (value == empty) {
						value = new IndexedAction(29);
						composer.updateRememberedValue(value);
					}
					Function0 firstAction = (Function0) value;
					// The remaining four slots are read through r_2.f, each with its own group
					// key, and filled the same way.
					Object value2 = r_2.f(composer, 1909404352);
					if (value2 == empty) {
						value2 = new IndexedAction(29);
						composer.updateRememberedValue(value2);
					}
					Function0 secondAction = (Function0) value2;
					Object value3 = r_2.f(composer, 1909406080);
					if (value3 == empty) {
						value3 = new IndexedAction(29);
						composer.updateRememberedValue(value3);
					}
					Function0 thirdAction = (Function0) value3;
					Object value4 = r_2.f(composer, 1909407520);
					if (value4 == empty) {
						value4 = new IndexedAction(29);
						composer.updateRememberedValue(value4);
					}
					Function0 fourthAction = (Function0) value4;
					Object value5 = r_2.f(composer, 1909408928);
					if (value5 == empty) {
						value5 = new IndexedAction(29);
						composer.updateRememberedValue(value5);
					}
					Function0 fifthAction = (Function0) value5;
					// The replace group opened before the first slot is closed only after all five
					// callbacks are resolved.
					composer.endReplaceGroup();
					LinkVerificationUi.e(session, formHandler, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, 1797574);
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					float padding = 16;
					Modifier modifier = androidx.compose.foundation.layout.a_2.j(FillModifier.INSTANCE, padding);
					RoundedShape shape = Shapes.rounded(24);
					composer.startReplaceGroup(-443512897);
					ThemeColors colors = (ThemeColors) composer.consume(Theme.localColors);
					composer.endReplaceGroup();
					// The content is the shared otpScreenContent rather than a new lambda, so this
					// preview renders the variant-0 body inside the surface.
					MaterialSurface.a(modifier, shape, colors.background, 0L, null, 0.0F, VerificationComposables.otpScreenContent, composer, 1572870, 56);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
