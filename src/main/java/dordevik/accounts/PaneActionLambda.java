/*
 * Runs one of two click handlers for the linked-accounts pane as a coroutine body, chosen by
 * variant, and both work on the shared ClippingTransitionListener. Variant 0 reads the current
 * pane state, picks a DisplayAction from the payload's linked accounts, tracks an event and shows
 * that action in an ActionSheet. Any other variant tracks a new-account click and navigates to the
 * payload's next pane. Neither body suspends: invoke builds a fresh copy through create and runs
 * invokeSuspend at once.
 */
package dordevik.accounts;

import model.AccountDisplay;
import model.DisplayAction;

import navigation.Destinations;
import navigation.Route;

import kotlin.Unit;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

import analytics.TrackedEvent;

import navigator.NavigationHelper;

import sheets.ActionSheet;

import state.StateUpdate;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import java.util.ArrayList;

import app.text.StringUtils;

import kotlinx.coroutines.CoroutineScope;

public final class PaneActionLambda extends SuspendLambda implements Function2 {
	/**
	 * 0 selects the action-sheet body and any other value selects the navigation body; create
	 * keeps the same split when it copies the lambda.
	 */
	public final int variant;
	public final ClippingTransitionListener listener;

	public PaneActionLambda(ClippingTransitionListener clippingTransitionListener, Continuation continuation, int i) {
		super(2, continuation);
		this.variant = i;
		this.listener = clippingTransitionListener;
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		switch(this.variant) {
			case 0:
				return new PaneActionLambda(this.listener, continuation, 0);
			default:
				return new PaneActionLambda(this.listener, continuation, 1);
		}
	}

	/**
	 * The first argument is only cast, which checks its type; create does not store it, so neither
	 * body reads it, and the result of invokeSuspend is replaced by Unit.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch(this.variant) {
			case 0: {
				StateUpdate stateUpdate = (StateUpdate) obj;
				PaneActionLambda lambda = (PaneActionLambda) create((Continuation) obj2, stateUpdate);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
			default: {
				CoroutineScope coroutineScope = (CoroutineScope) obj;
				PaneActionLambda lambda = (PaneActionLambda) create((Continuation) obj2, coroutineScope);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int variant = this.variant;
		Unit unit = Unit.INSTANCE;
		DisplayAction action = null;
		ClippingTransitionListener clippingTransitionListener = this.listener;
		switch(variant) {
			case 0: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				H4_2.j(obj);
				FinancialConnectionsSessionManifest.Pane pane = ClippingTransitionListener.PANE;
				// The payload is taken from the state flow's current value when the body runs; a
				// null payload leaves action null, so nothing is tracked or shown.
				AccountsPayload payload = (AccountsPayload) ((PaneState) clippingTransitionListener.stateHolder.stateFlow.getValue()).payload.invoke();
				if (payload != null) {
					ArrayList accounts = payload.linkedAccounts();
					ArrayList prefixes = new ArrayList<>();
					for (LinkedAccount linkedAccount : (ArrayList<LinkedAccount>) accounts) {
						// part of the account id before the first "_"
						String prefix = (String) CollectionUtils.firstOrNull(StringUtils.split(linkedAccount.account.id, new String[]{"_"}, 0, 6));
						if (prefix != null) {
							prefixes.add(prefix);
						}
					}
					// More than one distinct prefix selects mixedAction: ids acct_1 and fca_2 give
					// {acct, fca}, size 2. With acct_1 and acct_2 the size is 1, so the first
					// account decides.
					if (CollectionUtils.toSet(prefixes).size() > 1) {
						action = payload.mixedAction;
					} else {
						// An empty account list also reaches this branch, since the set size is 0,
						// and falls back to defaultAction, as does a first account whose display
						// has no action.
						LinkedAccount firstAccount = (LinkedAccount) CollectionUtils.firstOrNull(payload.linkedAccounts());
						if (firstAccount != null) {
							AccountDisplay display = firstAccount.display;
							if (display != null) {
								action = display.action;
								if (action == null) {
									action = payload.defaultAction;
								}
							} else {
								action = payload.defaultAction;
							}
						} else {
							action = payload.defaultAction;
						}
					}
				}
				if (action != null) {
					FinancialConnectionsSessionManifest.Pane currentPane;
					clippingTransitionListener.eventTracker.track(new TrackedEvent(currentPane = ClippingTransitionListener.PANE, 13));
					clippingTransitionListener.sheetPresenter.present(new ActionSheet(action), currentPane);
				}
				return unit;
			}
			default: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				H4_2.j(obj);
				FinancialConnectionsSessionManifest.Pane pane;
				// Tracking happens before the payload is read, so the click is recorded even when
				// the payload is missing.
				clippingTransitionListener.eventTracker.track(new TrackedEvent("click.new_account", pane = ClippingTransitionListener.PANE));
				AccountsPayload payload = (AccountsPayload) ((PaneState) clippingTransitionListener.stateHolder.stateFlow.getValue()).payload.invoke();
				FinancialConnectionsSessionManifest.Pane nextPane;
				// Without a payload or a nextPane, navigation falls back to INSTITUTION_PICKER,
				// and the route is built together with the current PANE.
				if (payload == null || (nextPane = payload.nextPane) == null) {
					nextPane = FinancialConnectionsSessionManifest.Pane.INSTITUTION_PICKER;
				}
				NavigationHelper.navigate(clippingTransitionListener.navigationManager, Route.create(Destinations.forPane(nextPane), pane), null, 6);
				return unit;
			}
		}
	}
}
