/*
 * Produces default values on demand through one Action whose kind picks the branch. The values
 * include d_2.L and f7_2.b results over false or an empty string, new store and registry objects,
 * static reads that return Unit, a timestamp formatter, a type registry index, a random id string
 * and component specs. Kind 29 and any unlisted kind fall to the TextSpec default.
 */
package signup2;

import com.google.android.material.animation.MotionSpec;

import androidx.compose.runtime.T_2;

import collect.IterableSizes;
import collect.MapCapacity;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;
import com.stripe.android.view.BecsDebitBsbEditText;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PaymentAuthWebView;

import components.ColorSet;
import components.ComponentDefaults;
import components.SizeSpec;
import components.TextSpec;

import kotlin.Unit;
import core.KeyValue;

import functions.Action;

import graphics.ColorValues;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import models.CacheStore;
import models.EventStore;
import models.SessionStore;
import models.StateStore;

import kotlin.reflect.KProperty;

import services.ServiceRegistry;

import types.TypeRegistry;
import types.TypedEntry;

import typography.TextDefaults;

/**
 * kind selects the default value that invoke() builds. Every call builds a fresh object except the
 * Unit results.
 */
public final class DefaultValueSupplier implements Action {

	public final int kind;

	public DefaultValueSupplier(int kind) {
		this.kind=kind;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			case 1:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			case 2:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			case 3:
				return new StateStore();
			case 4:
				return new EventStore();
			case 5:
				return new SessionStore();
			case 6:
				return new CacheStore();
			case 7:
				return new ServiceRegistry();
			case 8:
				return androidx.compose.runtime.d_2.L("", T_2.f);
			case 9:
				return f7_2.b(Boolean.FALSE);
			case 10:
				return f7_2.b(Boolean.FALSE);
			case 11:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			// Cases 12 to 16 and 26 read a static field only so that its class gets initialized.
			case 12:
				int bsbValue = BecsDebitBsbEditText.n0;
				return Unit.INSTANCE;
			case 13:
				int cardValue = CardNumberEditText.A0;
				return Unit.INSTANCE;
			case 14:
				int cvcValue = CvcEditText.m0;
				return Unit.INSTANCE;
			case 15:
				KProperty[] properties = ExpiryDateEditText.p0;
				return Unit.INSTANCE;
			case 16:
				int webViewValue = PaymentAuthWebView.b;
				return Unit.INSTANCE;
			case 17:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			case 18:
				KeyValue[] extras = {new KeyValue("EXTRA_USE_EDITOR_V2", Boolean.FALSE)};
				return h6_2.b(extras);
			case 19:
				Locale locale = Locale.US;
				// Locale.US keeps the output independent of the device locale. The pattern
				// separates hours, minutes and seconds with hyphens, so formatted stamps contain
				// no colons.
				return new SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss.SSS", locale);
			case 20:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			case 21:
				Iterable entries = (Iterable) TypeRegistry.ALL;

				// The capacity comes from IterableSizes.sizeOrDefault with 10 as its default,
				// passed through MapCapacity.capacityFor and raised to at least 16.
				int capacity = MapCapacity.capacityFor(IterableSizes.sizeOrDefault(entries, 10));
				if (capacity < 16) {
					capacity = 16;
				}
				LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(capacity);
				// Keys each entry by its type code; a later entry with the same code replaces the
				// earlier value but keeps the first one's position in iteration order.
				for (Object entry : entries) {
					linkedHashMap.put(((TypedEntry) entry).getType().code, entry);
				}
				return linkedHashMap;
			case 22:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			case 23:
				// Each call yields a new random UUID in its 36-character string form.
				return UUID.randomUUID().toString();
			case 24:
				return androidx.compose.runtime.d_2.L(Boolean.FALSE, T_2.f);
			case 25:
				return androidx.compose.runtime.d_2.L("", T_2.f);
			case 26:
				MotionSpec motionSpec = ComponentDefaults.motionSpec;
				return Unit.INSTANCE;
			case 27:
				// 31 has bits 1, 2, 4 and 8 all set, so every test is true and all five colors are
				// ColorValues.UNSPECIFIED.
				return new ColorSet((31 & 1) != 0 ? ColorValues.UNSPECIFIED : 0L, (31 & 2) != 0 ? ColorValues.UNSPECIFIED : 0L, (31 & 4) != 0 ? ColorValues.UNSPECIFIED : 0L, (31 & 8) != 0 ? ColorValues.UNSPECIFIED : 0L, ColorValues.UNSPECIFIED);
			case 28:
				// SizeSpec gets NaN for all three values, and NaN compares unequal to every
				// number, including itself.
				return new SizeSpec(Float.NaN, Float.NaN, Float.NaN);
			default:
				return new TextSpec(null, TextDefaults.DEFAULT);
		}
	}
}
