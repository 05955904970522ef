/*
 * Dispatches camera screen callbacks by kind to the CameraFragment held as payload and to its view
 * model, returning Unit for every kind. One-shot values act only when take yields a non-null
 * result. Kinds with no case do nothing.
 */
package app.camera.ui;

import app.camera.dialog.AlertDialogParams;
import app.camera.event.CameraEvent;
import app.dialog.OneShot;
import kotlin.Unit;

/*
 * The camera screen's callbacks (clicks, tab selection, observed events), picked by kind: 0 effects
 * loaded, 1 permission needed, 4 alert, 5 capture tab, 12 flash, 15 beauty, 17 timer. The screen's
 * other callbacks are CameraActionHandler2's.
 */
public final class CameraEventReceiver implements Tl.k_2 {
    public final int kind;
    public final Object payload;

    public CameraEventReceiver(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object a(Object value) {
        // The payload must be a CameraFragment for every kind, even kinds that ignore value;
        // anything else fails this cast.
        CameraFragment fragment = (CameraFragment) payload;
        CameraViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                viewModel.updateControls();
                break;
            case 1:
                // The taken content is only tested for null and is not used otherwise.
                if (value instanceof OneShot && ((OneShot) value).take() != null) {
                    fragment.requestGalleryPermissions();
                }
                break;
            case 4:
                if (value instanceof OneShot) {
                    Object params = ((OneShot) value).take();
                    if (params != null) {
                        fragment.showAlert((AlertDialogParams) params);
                    }
                }
                break;
            case 5:
                // The value 1 picks front; any other value, null included, picks back. The
                // controls are refreshed afterwards.
                viewModel.getSelectedCaptureMode().setValue(
                        new OneShot<CaptureMode>(Integer.valueOf(1).equals(value) ? RecordMode.front : RecordMode.back));
                viewModel.updateControls();
                break;
            case 12: {
                // An unset torch value counts as off, so the first toggle turns it on. Both the
                // view model and the camera receive the new value.
                boolean torch = !Boolean.TRUE.equals(viewModel.getTorchEnabled().getValue());
                viewModel.getTorchEnabled().setValue(torch);
                viewModel.getCameraHolder().getCamera().d(torch);
                break;
            }
            case 15:
                // Inverts the controller's current beautification flag through the fragment.
                fragment.setBeautificationEnabled(!viewModel.getCameraController().isBeautificationEnabled());
                break;
            case 17:
                fragment.showDialog(new HandsFreeFragment(), "HandsFreeDialog");
                break;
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
