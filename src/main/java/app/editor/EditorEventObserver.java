/*
 * Takes one-shot event wrappers from a lifecycle observer and reacts to each event once, choosing
 * a branch by the kind fixed at construction. Kind 0 turns an exception into a snackbar message,
 * kind 1 handles playback and effect failures, and any other kind runs clipping dialog, next or
 * dismiss events. A null wrapper, or one whose consume() returns null, does nothing.
 */
package app.editor;

import android.util.Log;
import android.widget.FrameLayout;

import animation.UiUtils;

import app.editor4.ClippingEvent;
import app.editor4.DialogState;
import app.editor4.DismissState;
import app.editor4.NextState;
import app.common.errors.IllegalResultException;
import app.common.kotlin.Intrinsics;
import app.dialog.OneShot;
import app.errors.MediaException;
import events.EffectFailedEvent;
import app.player.PlaybackFailedEvent;
import media.PlaybackError;
import app.request.AccessError;
import app.request.RequestError;
import app.request.ResponseError;
import app.request.TimeoutError;

import java.util.UUID;

public final class EditorEventObserver implements androidx.lifecycle.P_2 {
	/**
	 * Branch selector: 0 handles exceptions, 1 handles playback errors, any other value handles
	 * clipping events.
	 */
	public final int kind;
	public final EditorFragment fragment;

	public EditorEventObserver(EditorFragment editorFragment, int i) {
		this.kind = i;
		this.fragment = editorFragment;
	}

	@Override
	public final void a(Object obj) {
		int i;
		FrameLayout frameLayout;
		// The cast fails with ClassCastException if anything other than a OneShot is delivered.
		OneShot oneShot = (OneShot) obj;
		if (oneShot != null) {
			// consume() is called once per delivery, and a null result skips every branch.
			Object content = oneShot.consume();
			if (content != null) {
				switch (this.kind) {
					case 0:
						Exception exception = (Exception) content;
						EditorFragmentCompanion companion = EditorFragment.Companion;
						frameLayout = this.fragment.getBinding().container;
						// Stays null unless the fallback branch takes the exception's own text.
						// When it is still null, the string resource chosen in i is used.
						String message = null;
						// Checks run in order, so this first match wins even for a MediaException or
						// RequestError. Those two share one message.
						if (com.google.android.gms.internal.mlkit_vision_face_bundled.NetworkChecks.d(exception)) {
							i = 2131952061;
						} else if (!(exception instanceof MediaException) && !(exception instanceof RequestError)) {
							if (exception instanceof ResponseError) {
								i = 2131952062;
							} else if (exception instanceof AccessError) {
								i = 2131952059;
							} else if (exception instanceof TimeoutError) {
								i = 2131952063;
							} else {
								// getMessage() can return null. An exception with no message then
								// falls through to resource 2131952064 at the null check below.
								message = exception.getMessage();
								i = 2131952064;
							}
						} else {
							// MediaException and RequestError both reach this branch and share one
							// message.
							i = 2131952060;
						}
						if (message == null) {
							message = this.fragment.getString(i);
							Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
						}
						UiUtils.makeSnackbar(frameLayout, message);
						break;
					case 1:
						PlaybackError playerEvent = (PlaybackError) content;
						EditorFragmentCompanion eventCompanion = EditorFragment.Companion;
						// A PlaybackFailedEvent skips straight to logging. An EffectFailedEvent
						// gets effect cleanup first. Any other PlaybackError subtype throws
						// IllegalResultException.
						if (!(playerEvent instanceof PlaybackFailedEvent)) {
							if (!(playerEvent instanceof EffectFailedEvent)) {
								throw new IllegalResultException(0);
							}
							EditorFragment editorFragment = this.fragment;
							// Cleanup runs only while pendingRestore is set, and
							// TimelineStateHandler sets that flag when an effect id arrives.
							if (editorFragment.pendingRestore) {
								editorFragment.getBinding().playerView.pause();
								EditorViewModel editorViewModel = this.fragment.getViewModel();
								UUID uuid = ((EffectFailedEvent) playerEvent).effectId;
								editorViewModel.getClass();
								androidx.lifecycle.K_2 currentEffectId = editorViewModel.currentEffectId;
								// The effect is removed only if it is still the current one.
								// Clearing currentEffectId to null afterwards keeps a later
								// failure for the same id from removing it twice.
								if (Intrinsics.areEqual(currentEffectId.d(), uuid)) {
									editorViewModel.effectsManager.removeEffect(uuid);
									currentEffectId.i(null);
								}
							}
						}
						// Both accepted event types are logged, whether or not cleanup ran.
						Log.w("EditorFragment", "Player error: Error while playing/seeking video or audio. Event = " + playerEvent, null);
						break;
					default:
						ClippingEvent clippingEvent = (ClippingEvent) content;
						EditorFragmentCompanion clippingCompanion = EditorFragment.Companion;
						EditorFragment editorFragment2 = this.fragment;
						editorFragment2.getClass();
						// DialogState opens a dialog with its two blocks, NextState runs its
						// action, DismissState.INSTANCE does nothing, and any other event throws
						// IllegalResultException.
						if (clippingEvent instanceof DialogState) {
							editorFragment2.showDialog(((DialogState) clippingEvent).alertType, ((DialogState) clippingEvent).positiveBlock, ((DialogState) clippingEvent).negativeBlock);
						} else {
							if (clippingEvent instanceof NextState) {
								((NextState) clippingEvent).onActionNext.invoke();
							} else if (!Intrinsics.areEqual(clippingEvent, DismissState.INSTANCE)) {
								throw new IllegalResultException(0);
							}
						}
						break;
				}
			}
		}
	}
}
