/*
 * Replays a composable call with arguments captured earlier. Seven Object slots and a changed
 * value are stored, and invoke casts them back and forwards them, with the given Composer, to one
 * of three targets chosen by variant. Variant 0 goes to LinkVerificationUi.e, variant 1 to
 * LinkVerificationUi.b and any other variant to CoreComposables.render.
 */
package verification.ui;

import kotlin.Unit;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import forms.FormHandler;

import android.content.Context;

import androidx.compose.runtime.Composer;

import actions.ActionCallback;
import actions.ActionListener;

import com.google.android.gms.internal.mlkit_vision_face_bundled.LinkVerificationUi;

import screens.CoreComposables;

import app.page.PageLayout;

import items.ItemAction;
import items.ItemState;

import tracks.TrackListAdapter;

import labels.ButtonLabelResolver;

import content.FormContent;

import media.MediaSource;

public final class ComposableDispatcher implements Function2 {
	public final int variant;
	/**
	 * What each slot holds depends on variant; invoke casts every slot to the type its variant
	 * stored there, and a mismatch throws ClassCastException.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	public final Object seventh;
	public final int changed;

	public ComposableDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
		super();
		this.variant = i2;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
		this.fourth = obj4;
		this.fifth = obj5;
		this.sixth = obj6;
		this.seventh = obj7;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0: {
				Session session = (Session) this.first;
				FormHandler formHandler = (FormHandler) this.second;
				Function0 thirdAction = (Function0) this.third;
				Function0 fourthAction = (Function0) this.fourth;
				Function0 fifthAction = (Function0) this.fifth;
				Function0 sixthAction = (Function0) this.sixth;
				Function0 seventhAction = (Function0) this.seventh;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// The Integer argument is only cast, and a null or non-Integer value throws; the
				// stored changed value with its lowest bit set is passed instead, so 4 becomes 5.
				LinkVerificationUi.e(session, formHandler, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, androidx.compose.runtime.d_2.W(this.changed | 1));
				break;
			}
			case 1: {
				Session session = (Session) this.first;
				ActionListener actionListener = (ActionListener) this.second;
				// Slots are read out of order to match the typed constructor, which puts
				// trackListAdapter in fifth, actionCallback in sixth, function0 in third, context
				// in seventh and function02 in fourth.
				TrackListAdapter trackListAdapter = (TrackListAdapter) this.fifth;
				ActionCallback actionCallback = (ActionCallback) this.sixth;
				Function0 function0 = (Function0) this.third;
				Context context = (Context) this.seventh;
				Function0 function02 = (Function0) this.fourth;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				LinkVerificationUi.b(session, actionListener, trackListAdapter, actionCallback, function0, context, function02, composer, androidx.compose.runtime.d_2.W(this.changed | 1));
				break;
			}
			default: {
				FormContent formContent = (FormContent) this.first;
				ButtonLabelResolver firstResolver = (ButtonLabelResolver) this.second;
				ItemState itemState = (ItemState) this.third;
				ItemAction itemAction = (ItemAction) this.fourth;
				ButtonLabelResolver secondResolver = (ButtonLabelResolver) this.fifth;
				PageLayout pageLayout = (PageLayout) this.sixth;
				MediaSource mediaSource = (MediaSource) this.seventh;
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				CoreComposables.render(formContent, firstResolver, itemState, itemAction, secondResolver, pageLayout, mediaSource, composer, androidx.compose.runtime.d_2.W(this.changed | 1));
				break;
			}
		}
		return Unit.INSTANCE;
	}

	/**
	 * Typed constructor for variant 1. Its slot layout must stay in step with the variant-1 branch
	 * of invoke, which reads the same slots back and passes them on in this parameter order.
	 */
	public ComposableDispatcher(Session session, ActionListener actionListener, TrackListAdapter trackListAdapter, ActionCallback actionCallback, Function0 function0, Context context, Function0 function02, int i3) {
		this.variant = 1;
		this.first = session;
		this.second = actionListener;
		this.fifth = trackListAdapter;
		this.sixth = actionCallback;
		this.third = function0;
		this.seventh = context;
		this.fourth = function02;
		this.changed = i3;
	}
}
