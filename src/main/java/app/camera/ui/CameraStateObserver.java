/*
 * Drives the CameraFragment from observed view-model events. Each kind chosen at construction
 * casts the value to OneShot, takes its content, and returns early when either is null. The
 * branches toggle beautification, add recorded or restored media items to the timeline, show a
 * wait dialog over a captured bitmap, hold the screen on while a flag is true, update the
 * picture-in-picture button, and raise dialogs. The view model's supportsMultiRecords setting is
 * read in three branches: when it is false, a finished record is submitted at once and restored
 * results lose their earlier items. Every kind above 7 shares the default branch.
 */
package app.camera.ui;

import app.R;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.alert.DialogType;
import app.core3.CameraMode;
import app.dialog.OneShot;
import app.editor4.ImageLoader;
import images.ImageLoading;
import app.media6.MediaItem;
import app.media2.ThumbRange;
import app.results.CameraResults;
import app.results.ResultType;
import app.binding.rows.MultiLayoutBinding;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.core.ui.widget.PermanentImageView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.core.ui.widget.blur.BlurView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import dialog.AlertDialogKt;
import session.SessionType;

import java.lang.ref.WeakReference;
import java.util.List;

// Reacts to the camera view model's one-shot events; the kind selects which event is handled.
public final class CameraStateObserver implements Observer {
    public final int kind;
    public final CameraFragment fragment;

    public CameraStateObserver(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Stays false unless kind 6 finds a stored effect-applied event, so beautification is
        // turned off when no such event exists.
        boolean beautificationEnabled = false;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 0:
                OneShot oneShot = (OneShot) obj;
                if (oneShot == null) {
                    return;
                }
                Object content = oneShot.take();
                if (content == null) {
                    return;
                }
                // The content must be a Boolean; it is passed straight to the fragment with no
                // other check.
                cameraFragment.setBeautificationEnabled(((Boolean) content).booleanValue());
                return;
            case 1:
                OneShot oneShot2 = (OneShot) obj;
                if (oneShot2 == null) {
                    return;
                }
                Object content2 = oneShot2.take();
                if (content2 == null) {
                    return;
                }
                El.C_2 unit = (El.C_2) content2;
                // When multiple records are supported the event is dropped; otherwise the records
                // are submitted right away.
                if (!cameraFragment.getViewModel().getConfig().supportsMultiRecords) {
                    cameraFragment.submitRecords();
                    return;
                }
                return;
            case 2:
                OneShot oneShot3 = (OneShot) obj;
                if (oneShot3 == null) {
                    return;
                }
                Object content3 = oneShot3.take();
                if (content3 == null) {
                    return;
                }
                MediaItem mediaItem = (MediaItem) content3;
                // The item is added and the timeline redrawn before onDismissed runs, so the
                // timeline is current whichever way the config check below goes.
                cameraFragment.addRecordToTimeline(mediaItem);
                cameraFragment.refreshTimeline();
                cameraFragment.onDismissed();
                if (!cameraFragment.getViewModel().getConfig().supportsMultiRecords) {
                    cameraFragment.submitRecords();
                    return;
                }
                // In multi-record mode nothing is submitted, and the wait dialog that kind 3 makes
                // visible is hidden again.
                cameraFragment.getBinding().waitDialogView.setVisibility(View.GONE);
                return;
            case 3:
                OneShot oneShot4 = (OneShot) obj;
                if (oneShot4 == null) {
                    return;
                }
                Object content4 = oneShot4.take();
                if (content4 == null) {
                    return;
                }
                Bitmap bitmap = (Bitmap) content4;
                // The microphone is switched off through the view model before the wait dialog
                // becomes visible.
                cameraFragment.getViewModel().setMicrophoneEnabled(false);
                WaitDialogView waitDialogView = cameraFragment.getBinding().waitDialogView;
                Ul.l.c(waitDialogView);
                waitDialogView.setVisibility(View.VISIBLE);
                WaitDialogView.Views captionBinding = waitDialogView.a;
                // The captured bitmap fills the dialog's image view, and both the blur layer and
                // the image view are made visible, not just the dialog itself.
                captionBinding.imageView.setImageBitmap(bitmap);
                BlurView blurView = captionBinding.blurView;
                Ul.l.e(blurView, "waitDialogBlurView");
                blurView.setVisibility(View.VISIBLE);
                AppCompatImageView appCompatImageView = captionBinding.imageView;
                Ul.l.e(appCompatImageView, "waitDialogImageView");
                appCompatImageView.setVisibility(View.VISIBLE);
                return;
            case 4:
                OneShot oneShot5 = (OneShot) obj;
                if (oneShot5 == null) {
                    return;
                }
                Object content5 = oneShot5.take();
                if (content5 == null) {
                    return;
                }
                boolean booleanValue = ((Boolean) content5).booleanValue();
                CameraViewCallbacks cameraViewCallbacks = cameraFragment.getActionCallback();
                if (cameraViewCallbacks != null) {
                    // Nothing happens when the fragment has no action callback; when it has one,
                    // it must be a VideoCreationActivity or this cast throws.
                    VideoCreationActivity videoCreationActivity = (VideoCreationActivity) cameraViewCallbacks;
                    if (booleanValue) {
                        // The window's keep-screen-on flag is added while the event is true and
                        // cleared when it is false.
                        videoCreationActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        return;
                    } else {
                        videoCreationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        return;
                    }
                }
                return;
            case 5:
                OneShot oneShot6 = (OneShot) obj;
                if (oneShot6 == null) {
                    return;
                }
                Object content6 = oneShot6.take();
                if (content6 == null) {
                    return;
                }
                Source source = (Source) content6;
                // Only EmptySource and ContentSource are handled; any other Source subtype reaches
                // the final else and throws NoWhenBranchMatchedException.
                if (source instanceof EmptySource) {
                    CameraOverlayView cameraOverlayView = cameraFragment.getBinding().cameraOverlay;
                    TitledImageView titledImageView = cameraOverlayView.getViewHolder().pipButton;
                    // For an empty source, the button's background is cleared and its icon is set
                    // from the overlay's hintTextId. The add-content description is only set when
                    // showIconBackground is false.
                    titledImageView.setBackground(null);
                    titledImageView.setIconResource(cameraOverlayView.hintTextId);
                    if (!titledImageView.showIconBackground) {
                        titledImageView.setContentDescription(titledImageView.getContext().getString(R.string.pip_add_content_description));
                        return;
                    }
                    return;
                } else if (source instanceof ContentSource) {
                    CameraOverlayView cameraOverlayView2 = cameraFragment.getBinding().cameraOverlay;
                    Uri uri = ((ContentSource) source).sourceUri;
                    Ul.l.f(uri, "sourceUri");
                    TitledImageView titledImageView2 = cameraOverlayView2.getViewHolder().pipButton;
                    MultiLayoutBinding multiLayoutBinding = titledImageView2.binding;
                    ((PermanentImageView) multiLayoutBinding.secondaryView).setBackgroundResource(cameraOverlayView2.getMEmptyBackgroundId());
                    ImageLoader imageLoader = cameraOverlayView2.d1;
                    if (imageLoader != null) {
                        // The image is loaded from the source URI with the overlay's corner radius
                        // cast to int, so a radius of 12.7 becomes 12.
                        ImageLoading.loadImage(imageLoader, (PermanentImageView) multiLayoutBinding.secondaryView, uri, null, null, (int) cameraOverlayView2.getMCornerRadius(), 0, 220);
                    }
                    if (!titledImageView2.showIconBackground) {
                        titledImageView2.setContentDescription(titledImageView2.getContext().getString(R.string.pip_remove_content_description));
                        return;
                    }
                    return;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            case 6:
                OneShot oneShot7 = (OneShot) obj;
                if (oneShot7 == null) {
                    return;
                }
                Object content7 = oneShot7.take();
                if (content7 == null) {
                    return;
                }
                CameraResults cameraResults = (CameraResults) content7;
                CameraViewModel viewModel = cameraFragment.getViewModel();
                // The recording limits list and every timeline view are cleared before the results
                // are added back, so each delivery starts the timeline from empty.
                viewModel.getRecordingLimits().items.clear();
                cameraFragment.getBinding().cameraOverlay.getViewHolder().timeLineRecorder.removeAllViews();
                if (!cameraFragment.getViewModel().getConfig().supportsMultiRecords) {
                    // Previous records are dropped when only one record is allowed.
                    ResultType resultType = cameraResults.type;
                    ThumbRange thumbRange = cameraResults.thumbRange;
                    Ul.l.f(resultType, "type");
                    // Type and thumbRange carry over, while the media items are replaced by
                    // Fl.w_2.a.
                    cameraResults = new CameraResults(resultType, Fl.w_2.a, thumbRange);
                }
                // Gallery sessions add nothing to the timeline. Otherwise, items of type GALLERY
                // go to applyVideoDetails and all others go to the timeline: with two non-gallery
                // items and one gallery item, two are added and one is applied. The timeline is
                // refreshed once, after the loop.
                if (cameraFragment.getSessionType() != SessionType.GALLERY_SESSION) {
                    for (MediaItem mediaItem2 : (List<MediaItem>) cameraResults.mediaItems) {
                        if (mediaItem2.getType() != CameraMode.GALLERY) {
                            cameraFragment.addRecordToTimeline(mediaItem2);
                        } else {
                            CameraViewModel viewModel2 = cameraFragment.getViewModel();
                            viewModel2.getClass();
                            viewModel2.applyVideoDetails(mediaItem2);
                        }
                    }
                    cameraFragment.refreshTimeline();
                }
                // Reads the value field of the current effect-applied event instead of calling
                // take(), and casts it to Boolean.
                OneShot oneShot8 = (OneShot) cameraFragment.getViewModel().getEffectAppliedEvent().getValue();
                if (oneShot8 != null) {
                    beautificationEnabled = ((Boolean) oneShot8.value).booleanValue();
                }
                cameraFragment.setBeautificationEnabled(beautificationEnabled);
                return;
            case 7:
                OneShot oneShot9 = (OneShot) obj;
                if (oneShot9 == null) {
                    return;
                }
                Object content8 = oneShot9.take();
                if (content8 == null) {
                    return;
                }
                // Only a true value opens the headphones dialog for picture-in-picture; false is
                // ignored.
                if (((Boolean) content8).booleanValue()) {
                    DialogType dialogType = DialogType.PIP_USE_HEADPHONES;
                    cameraFragment.showPermissionDialog(dialogType);
                    return;
                }
                return;
            default:
                OneShot oneShot10 = (OneShot) obj;
                if (oneShot10 == null) {
                    return;
                }
                Object content9 = oneShot10.take();
                if (content9 == null) {
                    return;
                }
                El.C_2 unit2 = (El.C_2) content9;
                AlertDialogKt alertDialogKt = cameraFragment.getViewModel().alertDialog;
                // The alert gets a weak reference to the fragment's T() result, its child fragment
                // manager wrapped in W_2, the USE_MASK_TO_RECORD_VIDEO type and the three
                // ConstantProvider instances, whose d() all return El.C_2.a.
                WeakReference weakReference = new WeakReference(cameraFragment.T());
                FragmentManager childFragmentManager = cameraFragment.getChildFragmentManager();
                Ul.l.e(childFragmentManager, "getChildFragmentManager(...)");
                DialogType dialogType2 = DialogType.USE_MASK_TO_RECORD_VIDEO;
                alertDialogKt.getClass();
                AlertDialogKt.showAlertDialog(weakReference, new androidx.fragment.app.W_2(childFragmentManager), dialogType2, ConstantProvider.ZERO, ConstantProvider.ONE, ConstantProvider.TWO);
                return;
        }
    }
}
