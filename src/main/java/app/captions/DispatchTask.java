/*
 * Defers one of several actions behind a single Tl.a_2: the constructor stores four untyped
 * arguments and a case index, and d() casts them to what that case expects and runs it. Case 0
 * stops a voice recording, cases 1 and 2 go through a LinkConfirmationHandler, cases 3 and 4 drive
 * a camera controller and send errors to a dispatcher, case 5 opens a gallery preview, and any
 * other index combines three StateFlow values. Each argument must sit in the position its case
 * casts, or d() can throw ClassCastException.
 */
package app.captions;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;
import android.view.View;

import Xh.K1_2;
import app.captions2.HistoryActionHandler;
import app.core3.EffectRequestType;
import app.editor.overlay.CameraViewController;
import app.gallery.preview.PreviewArgs;
import app.gallery.preview.PreviewFragment;
import app.gallery.ui.ExportListener;
import app.gallery.ui.GalleryFragment;
import app.gallery.ui.GalleryFragmentFactory;
import app.gallery.ui.GalleryPagerFragment;
import app.gallery.ui.GalleryViewModel;
import app.media2.GalleryResource;
import app.media2.ImageGalleryResource;
import app.timeline.ViewActionDispatcher;
import camera.CameraController;
import gallery.resource.VideoGalleryResource;
import kotlinx.coroutines.CoroutineScope;
import transform.PhotoTransform;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import sh.E2;
import sh.SavedCard;
import sh.PaymentMethodType;
import sh.g2_2;
import sh.StripeIntent;

public final class DispatchTask implements Tl.a_2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the branch in d(); 0 through 5 have their own cases, and any other value, negative
     * ones included, falls to the StateFlow default.
     */
    public final int caseIndex;

    public DispatchTask(Object arg0, Object arg1, Object arg2, Object arg3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object d() {
        int i4 = this.caseIndex;
        Object obj = this.arg3;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        Object obj4 = this.arg0;
        El.C_2 unit = El.C_2.a;
        switch (i4) {
            case 0:
                ((VoiceRecorderHelper) obj4).stopRecording((CoroutineScope) obj3, (androidx.lifecycle.LiveData) obj2, (HistoryActionHandler) obj);
                return unit;
            case 1: {
                Sg.LinkConfirmationHandler source = (Sg.LinkConfirmationHandler) obj4;
                Sg.H_2 selection = (Sg.H_2) obj3;
                Zg.d_2 model = (Zg.d_2) obj2;
                String str = (String) obj;
                // A Sg.F_2 selection short-circuits to the same J call that case 2 makes, using
                // the selection's a field.
                if (selection instanceof Sg.F_2) {
                    return source.J(((Sg.F_2) selection).a, model, str);
                }
                // Only Sg.F_2 and Sg.G_2 selections are handled; any other subtype ends in
                // NoWhenBranchMatchedException.
                if (!(selection instanceof Sg.G_2)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                Sg.A_2 config = source.a;
                StripeIntent account = config.a;
                Sg.G_2 saved = (Sg.G_2) selection;
                sh.E_2 paymentMethod = saved.a;
                String id = paymentMethod.getId();
                String str2 = saved.b.a;
                String strU = paymentMethod.U();
                String strU2 = paymentMethod.U();
                String str3 = null;
                uh.e_2 details = new uh.e_2(strU2);
                SavedCard billing = new SavedCard(null, strU, details, 3455);
                // the extra value is only forwarded when the config allows it
                if (str != null && !config.f) {
                    str3 = str;
                }
                // The returned yh.l is built from config.a, a yh.S made from the saved method's
                // id, the b.a string and the billing SavedCard, and config.m and config.e; str3
                // stays null unless str passed the check above.
                return new yh.l(account, new yh.S(new g2_2(id, null, false, str2, PaymentMethodType.Card, null, null, billing, null, null, null, null, null, null, null, null, null, null, 294912), new E2(2, str3, sh.u_2.OffSession), false), new Xh.h0_2(), config.m, config.e);
            }
            case 2:
                return ((Sg.LinkConfirmationHandler) obj4).J((sh.E_2) obj3, (Zg.d_2) obj2, (String) obj);
            case 3: {
                CameraViewController viewController = (CameraViewController) obj4;
                String text = (String) obj3;
                K1_2 onSuccess = (K1_2) obj2;
                ViewActionDispatcher dispatcher = (ViewActionDispatcher) obj;
                // The controller cast, instantCapture and onSuccess.d() all sit inside the try, so
                // an Exception from any of them, including a wrong controller type or a failure in
                // onSuccess.d() itself, goes to dispatcher.onError; onSuccess.d() is skipped when
                // instantCapture throws.
                try {
                    ((CameraController) viewController.controller).instantCapture(text);
                    onSuccess.d();
                } catch (Exception e1) {
                    dispatcher.onError(e1);
                }
                return unit;
            }
            case 4: {
                CameraViewController viewController = (CameraViewController) obj4;
                PhotoTransform transform = (PhotoTransform) obj3;
                K1_2 onSuccess = (K1_2) obj2;
                ViewActionDispatcher dispatcher = (ViewActionDispatcher) obj;
                // Same shape as case 3 with applyPhotoTransform in place of instantCapture;
                // El.C_2.a is returned whether or not an error was reported.
                try {
                    ((CameraController) viewController.controller).applyPhotoTransform(transform);
                    onSuccess.d();
                } catch (Exception e1) {
                    dispatcher.onError(e1);
                }
                return unit;
            }
            case 5: {
                View view = (View) obj4;
                GalleryFragment galleryFragment = (GalleryFragment) obj3;
                GalleryResource galleryResource = (GalleryResource) obj2;
                GalleryResource galleryResource2 = (GalleryResource) obj;
                GalleryFragmentFactory companion = GalleryFragment.Companion;
                int[] iArr = new int[2];
                // getLocationOnScreen fills iArr with the view's screen x and y, which become left
                // and top of the Rect built below.
                view.getLocationOnScreen(iArr);
                ExportListener exportListener = galleryFragment.pagerCallback;
                boolean selected;
                // Selection is checked against obj2 while the preview is built from obj, so the
                // two resource arguments can differ; with no pager callback the item counts as
                // unselected.
                if (exportListener != null) {
                    GalleryViewModel pagerViewModel = ((GalleryPagerFragment) exportListener).getViewModel();
                    pagerViewModel.getClass();
                    selected = pagerViewModel.selectedItems.contains(galleryResource);
                } else {
                    selected = false;
                }
                // For example a gallery request key of abc yields PREVIEW_REQUEST_abc;
                // showSelection stays false in TEMPLATE mode even for a selected item.
                String requestKey = "PREVIEW_REQUEST_" + galleryFragment.getGalleryParams().requestKey;
                boolean showSelection = selected && galleryFragment.getGalleryParams().mode != EffectRequestType.TEMPLATE;
                Uri sourceUri = galleryResource2.getSourceUri();
                app.gallery.ui.GalleryViewModel2 viewModel = galleryFragment.getViewModel();
                viewModel.getClass();
                boolean isVideo = galleryResource2 instanceof VideoGalleryResource;
                El.BoxedResult sizeResult;
                // Any Throwable from getVideoSize or getImageSize is caught and H4_2.i(th) is
                // boxed in its place; a boxed ResultFailure is later read as no size, and
                // resources that are neither video nor image skip the lookup.
                if (isVideo) {
                    Object value;
                    try {
                        value = viewModel.getVideoSize((VideoGalleryResource) galleryResource2);
                    } catch (Throwable th) {
                        value = H4_2.i(th);
                    }
                    sizeResult = new El.BoxedResult(value);
                } else if (galleryResource2 instanceof ImageGalleryResource) {
                    Object value;
                    try {
                        value = viewModel.getImageSize((ImageGalleryResource) galleryResource2);
                    } catch (Throwable th) {
                        value = H4_2.i(th);
                    }
                    sizeResult = new El.BoxedResult(value);
                } else {
                    sizeResult = null;
                }
                Size size = null;
                if (sizeResult != null) {
                    Object value = sizeResult.a;
                    size = (Size) (!(value instanceof El.ResultFailure) ? value : null);
                }
                // fall back to the resource's own dimensions when no size could be read
                if (size == null) {
                    size = new Size(galleryResource2.getWidth(), galleryResource2.getHeight());
                }
                El.l[] pairs = new El.l[1];
                // The Rect gets screen x and y as left and top but the view's width and height as
                // right and bottom; a 200x150 view at (40, 300) gives Rect(40, 300, 200, 150).
                Rect rect = new Rect(iArr[0], iArr[1], view.getWidth(), view.getHeight());
                PreviewArgs previewArgs = new PreviewArgs(requestKey, showSelection, sourceUri, size, isVideo, rect);
                androidx.fragment.app.W_2 fragmentManager = galleryFragment.y0().s();
                PreviewFragment.Companion.getClass();
                androidx.fragment.app.z_2 fragment = new PreviewFragment();
                // PreviewArgs travel under the key EXTRA_PREVIEW_ARGS, packed by h6_2.b and set on
                // the new PreviewFragment before D_2.a receives it with the tag PreviewFragment.
                pairs[0] = new El.l("EXTRA_PREVIEW_ARGS", previewArgs);
                fragment.D0(h6_2.b(pairs));
                D_2.a(fragmentManager.a, fragment, "PreviewFragment", 2131363224);
                return unit;
            }
            default:
                // Any other case index reads the current value of each StateFlow once, in arg1,
                // arg2, arg3 order, and returns whatever Tl.o_2.f produces from them.
                return ((Tl.o_2) obj4).f(((kotlinx.coroutines.flow.StateFlow) obj3).getValue(), ((kotlinx.coroutines.flow.StateFlow) obj2).getValue(), ((kotlinx.coroutines.flow.StateFlow) obj).getValue());
        }
    }
}
