/*
 * Turns LiveData updates for the V2 editor into UI actions, with kind choosing which stream an
 * instance handles. Kinds 0 to 4 expect OneShot wrappers and act only when take() returns a
 * non-null value, so a null wrapper or an empty take() is ignored. The default kind expects a
 * ScrollableRecords value and refreshes the drag-and-drop sheet, but only if that sheet is
 * currently found. The branches that act reach the fragment's binding or its child fragments, so
 * the observer should only fire while the fragment's view exists.
 */
package app.captions2;

import app.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import animation.UiUtils;
import com.fenriro.sdk.veui.databinding.VideoDragDropV2BottomSheetBinding;
import app.captions4.SpeechAvailability;
import app.common.kotlin.Intrinsics;
import app.dialog.OneShot;
import app.editor4.ClippingEvent;
import app.editor4.DialogState;
import app.editor4.DismissState;
import app.editor4.NextState;
import app.media2.TimeFormat;
import app.trimmer.ClipAdapter;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import errors.IllegalResultException;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public final class EditorEventObserver implements Observer {
    public final EditorV2Fragment fragment;
    public final int kind;

    public EditorEventObserver(EditorV2Fragment editorV2Fragment, int i) {
        this.fragment = editorV2Fragment;
        this.kind = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        EditorV2Fragment editorV2Fragment = this.fragment;
        switch (i) {
            case 0: {
                OneShot oneShot = (OneShot) obj;
                if (oneShot != null) {
                    // A null OneShot and a null result from take() both end the branch without any
                    // action.
                    Object poll = oneShot.take();
                    if (poll != null) {
                        SpeechAvailability speechAvailability = (SpeechAvailability) poll;
                        // Only the two unavailable cases show a message; any other speech
                        // availability value falls to default and does nothing.
                        switch (speechAvailability) {
                            case NOT_AVAILABLE: {
                                // The snackbar is attached to the root view from getBinding, so
                                // this depends on the fragment's binding being available when the
                                // event arrives.
                                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                                ConstraintLayout constraintLayout = editorV2Fragment.getBinding().rootView;
                                String text = editorV2Fragment.getString(R.string.captions_message_no_speech);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                UiUtils.makeSnackbar(constraintLayout, text);
                                break;
                            }
                            // Same snackbar path as the case above, but with the failure text
                            // instead of the no-speech text.
                            case NOT_AVAILABLE_SLIDESHOW_OR_PIP: {
                                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                                ConstraintLayout constraintLayout = editorV2Fragment.getBinding().rootView;
                                String text = editorV2Fragment.getString(R.string.captions_message_failed);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                UiUtils.makeSnackbar(constraintLayout, text);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return;
            }
            case 1: {
                OneShot oneShot2 = (OneShot) obj;
                if (oneShot2 != null) {
                    Object poll2 = oneShot2.take();
                    if (poll2 != null) {
                        // The taken value is cast without a type check, so an unexpected payload
                        // throws ClassCastException here.
                        com.fenriro.sdk.ve.thumbs.ThumbsPlan thumbsResult = (com.fenriro.sdk.ve.thumbs.ThumbsPlan) poll2;
                        BottomSheetFactory bottomSheetFactory2 = EditorV2Fragment.Companion;
                        // The thumbnails plan goes straight to the timeline board container, with
                        // no filtering or comparison against earlier plans.
                        editorV2Fragment.getBinding().timelineBoardContainer.applyThumbnailsInfo(thumbsResult);
                    }
                }
                return;
            }
            case 2: {
                OneShot oneShot3 = (OneShot) obj;
                if (oneShot3 != null) {
                    Object poll3 = oneShot3.take();
                    if (poll3 != null) {
                        ClippingEvent clippingEvent = (ClippingEvent) poll3;
                        BottomSheetFactory bottomSheetFactory3 = EditorV2Fragment.Companion;
                        editorV2Fragment.getClass();
                        // The branch depends on the event's runtime type: a DialogState opens the
                        // confirmation dialog with its alert type and positive and negative
                        // blocks, and a NextState runs its next action. DismissState does nothing,
                        // and any other ClippingEvent throws IllegalResultException.
                        if (clippingEvent instanceof DialogState) {
                            DialogState dialogState = (DialogState) clippingEvent;
                            editorV2Fragment.showConfirmationDialog(dialogState.alertType, dialogState.positiveBlock, dialogState.negativeBlock);
                        } else if (clippingEvent instanceof NextState) {
                            ((NextState) clippingEvent).onActionNext.invoke();
                        } else if (!Intrinsics.areEqual(clippingEvent, DismissState.INSTANCE)) {
                            throw new IllegalResultException(0);
                        }
                    }
                }
                return;
            }
            case 3: {
                OneShot oneShot4 = (OneShot) obj;
                if (oneShot4 != null) {
                    Object poll4 = oneShot4.take();
                    if (poll4 != null) {
                        // Kinds 3 and 4 behave identically: the taken string is shown as a
                        // snackbar on the root view.
                        String str = (String) poll4;
                        BottomSheetFactory bottomSheetFactory4 = EditorV2Fragment.Companion;
                        UiUtils.makeSnackbar(editorV2Fragment.getBinding().rootView, str);
                    }
                }
                return;
            }
            case 4: {
                OneShot oneShot5 = (OneShot) obj;
                if (oneShot5 != null) {
                    Object poll5 = oneShot5.take();
                    if (poll5 != null) {
                        String str2 = (String) poll5;
                        BottomSheetFactory bottomSheetFactory5 = EditorV2Fragment.Companion;
                        UiUtils.makeSnackbar(editorV2Fragment.getBinding().rootView, str2);
                    }
                }
                return;
            }
            default: {
                ScrollableRecords scrollableRecords = (ScrollableRecords) obj;
                // Unlike the OneShot kinds, this kind does not skip a null value; a null value
                // fails the not-null check.
                Intrinsics.checkNotNullParameter(scrollableRecords, "value");
                BottomSheetFactory bottomSheetFactory6 = EditorV2Fragment.Companion;
                Fragment dragDropFragment = editorV2Fragment.findFragment("VEV2DragDrop");
                // The sheet is looked up by its tag; if nothing has that tag, or the fragment
                // found is another type, the update is dropped.
                VideoDragDropSheet videoDragDropSheet = dragDropFragment instanceof VideoDragDropSheet ? (VideoDragDropSheet) dragDropFragment : null;
                if (videoDragDropSheet != null) {
                    // The clip adapter gets a new list built from the records and the sheet's time
                    // formatter; lazy holds the smooth scroller that is aimed at the target
                    // position below.
                    Object lazy = videoDragDropSheet.timelineStateLazy;
                    ((ClipAdapter) ((Lazy) videoDragDropSheet.adapterLazy).getValue()).submitList(F4_2.c(scrollableRecords.records, (TimeFormat) ((Lazy) videoDragDropSheet.timelineFormatter).getValue()));
                    Number number = scrollableRecords.scrollToPosition;
                    Intrinsics.checkNotNullParameter("setData position = " + number, "message");
                    // A null scrollToPosition leaves the list scroll unchanged; otherwise the same
                    // scroller instance is retargeted and then started.
                    if (number != null) {
                        int intValue2 = number.intValue();
                        ((PositionNoneAdapter) ((Lazy) lazy).getValue()).setTargetPosition(intValue2);
                        LayoutManager layoutManager = ((VideoDragDropV2BottomSheetBinding) videoDragDropSheet.bindingDelegate.e(VideoDragDropSheet.delegatedProperties[0], videoDragDropSheet)).e.getLayoutManager();
                        // If the list from the sheet's binding has no layout manager yet, the
                        // target is still set but no scroll starts.
                        if (layoutManager != null) {
                            layoutManager.startSmoothScroll((PositionNoneAdapter) ((Lazy) lazy).getValue());
                        }
                    }
                }
                return;
            }
        }
    }
}
