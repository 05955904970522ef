package app.camera.ui;

import android.os.Bundle;

import animation.UiUtils;
import app.camera.dialog.AlertDialogParams;
import app.camera.event.CameraEvent;
import app.camera5.CameraFacing;
import app.core3.EffectRequestType;
import app.dialog.OneShot;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import java.util.Collections;
import kotlin.Unit;

/*
 * The camera screen's callbacks (clicks, tab selection, observed events and the gallery result),
 * picked by kind: 0 effects loaded, 1 permission needed, 2 overlay callback, 3 flip camera,
 * 4 alert, 5 capture tab, 6 next, 7 gallery, 11 camera active, 12 flash, 13 PiP layout,
 * 15 beauty, 17 timer, 18 colour effects list, 19 masks list, 22 gallery result. The other buttons' kinds have nothing to run here.
 */
public final class CameraEventReceiver implements Tl.k_2 {
    public final int kind;
    public final Object payload;

    /**
     * Arguments come payload first, then kind, the reverse of the field order; both are set once.
     */
    public CameraEventReceiver(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object a(Object value) {
        CameraFragment fragment = (CameraFragment) payload;
        CameraViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                viewModel.updateControls();
                break;
            case 1:
                if (value instanceof OneShot && ((OneShot) value).take() != null) {
                    fragment.requestGalleryPermissions();
                }
                break;
            case 3: {
                CameraFacing facing = viewModel.getCameraFacing().getValue();
                viewModel.setCameraFacing(facing == CameraFacing.FRONT ? CameraFacing.BACK : CameraFacing.FRONT);
                break;
            }
            case 4:
                if (value instanceof OneShot) {
                    Object params = ((OneShot) value).take();
                    if (params != null) {
                        fragment.showAlert((AlertDialogParams) params);
                    }
                }
                break;
            case 5:
                viewModel.getSelectedCaptureMode().setValue(
                        new OneShot<CaptureMode>(Integer.valueOf(1).equals(value) ? RecordMode.front : RecordMode.back));
                viewModel.updateControls();
                break;
            case 6:
                fragment.submitRecords();
                break;
            case 7:
                if (UiUtils.hasPermissions(fragment.requireContext(), UiUtils.storagePermissions)) {
                    fragment.openGallery(EffectRequestType.NORMAL);
                } else {
                    fragment.requestGalleryPermissions();
                }
                break;
            case 11:
                fragment.setRecordButtonEnabled(Boolean.TRUE.equals(value));
                break;
            case 12: {
                boolean torch = !Boolean.TRUE.equals(viewModel.getTorchEnabled().getValue());
                viewModel.getTorchEnabled().setValue(torch);
                viewModel.getCameraHolder().getCamera().d(torch);
                break;
            }
            case 13:
                fragment.openPipSettingsDialog();
                break;
            case 15:
                fragment.setBeautificationEnabled(!viewModel.getCameraController().isBeautificationEnabled());
                break;
            case 17:
                fragment.showDialog(new HandsFreeFragment(), "HandsFreeDialog");
                break;
            // 18 and 19 as the screen's own callbacks (CameraActionHandler2) number them.
            case 18:
                viewModel.handleState(new ToggleColorEffects(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false,
                        false, false, false, false, false, false, 0, false, false, 0xFFFFFF)));
                break;
            case 19:
                viewModel.handleState(new ToggleMasks(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false,
                        false, false, false, false, false, false, 0, false, false, 0xFFFFFF)));
                break;
            case 22: {
                // The picked items come back to the host with an empty bundle in the current mode.
                Object handler = fragment.getGalleryResultHandler();
                if (handler != null) {
                    ((VideoCreationActivity) handler).J(Bundle.EMPTY, fragment.getCurrentMode(),
                            value instanceof java.util.List ? (java.util.List) value : Collections.emptyList());
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private final void onCameraEvent(CameraEvent event) {
    }

    private final void onPlaybackEvent(CameraEvent event) {
    }

    private final void onRecordEvent(CameraEvent event) {
    }

    private final void onOverlayEvent(CameraEvent event) {
    }
}
