/*
 * Adapts eight kinds of receiver to the single ResultCallback interface, chosen by classId, so a
 * result value can be forwarded to a handler on the held object. onResult casts the value and
 * routes it: payment results are mapped to dispatcher outcomes, a GooglePayHandler result goes to
 * its owner's callback, an unvalidated payment-flow result starts a coroutine, and a picked cover
 * URI is checked and copied into the cache directory. getFunctionDelegate names the target, and
 * equals and hashCode both go through it. Any exception, checked ones included, leaves onResult
 * unwrapped through sneakyThrow.
 */
package app.session2;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import animation.UiUtils;
import app.activityresult.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import app.common.kotlin.Intrinsics;
import app.common.kotlin.MethodReference;
import kotlin.Function;
import app.coroutines.CoroutineUtils;
import app.common.view.AppUtils;
import app.core2.CloseUtils;
import app.core2.IoUtilsKt;
import app.dispatch6.SessionEditor;
import app.errors.IllegalResultException;
import app.events.Event;
import companions.CoverFragmentCompanion;
import app.googlepay.Result;
import app.integration.GooglePayCallback;
import app.integration.GooglePayHandler;
import app.listener.ResultListener;
import app.media2.ImportStatus;
import app.media3.MediaHolder;
import app.payment.PaymentDispatcher;
import app.payment2.PaymentCallback;
import app.paymentflow.Unvalidated;
import app.paymentlauncher.PaymentAction;
import app.paymentlauncher.PaymentCancelMarker;
import launcher.PaymentCanceled;
import app.paymentlauncher.PaymentError;
import launcher.PaymentFailed;
import app.paymentlauncher.PaymentFlowHandler;
import launcher.PaymentRequiresAction;
import app.paymentlauncher.PaymentResult;
import app.paymentlauncher.PaymentResultHandler;
import app.storage.FlowResultLambda;
import app.ui.callbacks.DispatchingCallback;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;
import cover.editor.CoverData;
import cover.editor.CoverViewModel;
import cover.editor.ExtendedCoverFragment;
import drafts.EventDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import app.R;

public final class ResultCallbackAdapter implements ResultCallback, FunctionAdapter {
    /**
     * Decides the branch of every method and must match the runtime type of function, or the casts
     * throw ClassCastException.
     */
    public final int classId;
    /**
     * The receiver that results are forwarded to; its type depends on classId.
     */
    public final Object function;

    public ResultCallbackAdapter(Object obj, int i) {
        this.classId = i;
        this.function = obj;
    }

    @Override
    public final void onResult(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    ConversionStep conversionStep = (ConversionStep) obj;
                    Intrinsics.checkNotNullParameter(conversionStep, "p0");
                    // Case 0 converts the step using the holder stored on the TouchBlocker and
                    // hands the outcome to that TouchBlocker's listener.
                    TouchBlocker touchBlocker = (TouchBlocker) this.function;
                    ((ResultListener) touchBlocker.listener).accept(conversionStep.convert((MediaHolder) touchBlocker.holder));
                    return;
                case 1:
                    ((DispatchingCallback) this.function).invoke(obj);
                    return;
                case 2:
                    ((PaymentCallback) this.function).invoke(obj);
                    return;
                case 3:
                    Result result = (Result) obj;
                    Intrinsics.checkNotNullParameter(result, "p0");
                    // owner.callback must be assigned before any result arrives; if it is still
                    // null an uninitialized-property exception is thrown and the result is not
                    // delivered.
                    GooglePayCallback callback = ((GooglePayHandler) this.function).owner.callback;
                    if (callback != null) {
                        callback.invoke(result, null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                case 4:
                    PaymentResult paymentResult = (PaymentResult) obj;
                    Intrinsics.checkNotNullParameter(paymentResult, "p0");
                    PaymentDispatcher paymentDispatcher = (PaymentDispatcher) ((PaymentResultHandler) this.function).dispatcher;
                    // PaymentAction maps to PaymentRequiresAction, PaymentError to PaymentFailed
                    // carrying its throwable, and PaymentCancelMarker to PaymentCanceled; any
                    // other PaymentResult subtype throws IllegalResultException.
                    if (paymentResult instanceof PaymentAction) {
                        paymentDispatcher.handleResult(PaymentRequiresAction.INSTANCE);
                        return;
                    }
                    if (paymentResult instanceof PaymentError) {
                        PaymentError paymentError = (PaymentError) paymentResult;
                        paymentDispatcher.handleResult(new PaymentFailed(paymentError.throwable));
                        return;
                    } else {
                        if (!(paymentResult instanceof PaymentCancelMarker)) {
                            throw new IllegalResultException(0);
                        }
                        paymentDispatcher.handleResult(PaymentCanceled.INSTANCE);
                        return;
                    }
                case 5:
                    Unvalidated unvalidated = (Unvalidated) obj;
                    Intrinsics.checkNotNullParameter(unvalidated, "p0");
                    PaymentFlowHandler paymentFlowHandler = (PaymentFlowHandler) this.function;
                    // The flow result is handed to a FlowResultLambda launched as a coroutine, so
                    // its handling runs in that coroutine rather than inline here.
                    CoroutineUtils.launch(androidx.lifecycle.e0_2.m(paymentFlowHandler), null, null, new FlowResultLambda(paymentFlowHandler, unvalidated, null, 14), 3);
                    return;
                case 6:
                    Event event = (Event) obj;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    ((EventDispatcher) this.function).dispatch(event);
                    return;
                default:
                    // Default case: the URI of a chosen cover image. The work below runs only when
                    // T_2.i returns false for it.
                    Uri uri = (Uri) obj;
                    ExtendedCoverFragment extendedCoverFragment = (ExtendedCoverFragment) this.function;
                    CoverFragmentCompanion companion = ExtendedCoverFragment.Companion;
                    CoverViewModel viewModel = extendedCoverFragment.getViewModel();
                    ContentResolver contentResolver = extendedCoverFragment.requireContext().getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    viewModel.getClass();
                    if (!T_2.i(uri)) {
                        // A file the effects store does not report as VALID_FILE only shows the
                        // invalid-file snackbar, leaving the cover unchanged.
                        if (viewModel.effectsStore.load(uri) != ImportStatus.VALID_FILE) {
                            UiUtils.showSnackbarById(R.string.cover_error_invalid_file, extendedCoverFragment.getBinding().getRoot());
                        } else {
                            // coverChanged is set before the copy, so it stays true even if the
                            // copy below throws.
                            viewModel.coverChanged = true;
                            androidx.lifecycle.K_2 coverLive = viewModel.coverLive;
                            SessionEditor sessionEditor = (SessionEditor) viewModel.timelineProvider;
                            File cacheDir = viewModel.context.getCacheDir();
                            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                            sessionEditor.getClass();
                            String message = "Save external file = " + uri;
                            Intrinsics.checkNotNullParameter(message, "message");
                            Log.d("SessionEditor", message);
                            String extension;
                            // content URIs take the extension from the resolver's MIME type,
                            // others from the URL text; image/png gives "png" and so the suffix
                            // ".png", while a null or empty extension gives no suffix.
                            if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
                            } else {
                                extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            }
                            String concat = extension != null && extension.length() != 0 ? ".".concat(extension) : "";
                            // The cache file name is the formatted current date plus that suffix.
                            File file = new File(cacheDir, AppUtils.concat(sessionEditor.nameGenerator.formatCurrentDate(), concat));
                            InputStream openInputStream = contentResolver.openInputStream(uri);
                            if (openInputStream != null) {
                                // The output stream is closed by try-with-resources; the input
                                // stream is closed by closeFinally when copying throws, or by
                                // close afterwards.
                                try {
                                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                        IoUtilsKt.copyTo(openInputStream, outputStream, 8192);
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseUtils.closeFinally(openInputStream, th);
                                    }
                                }
                                openInputStream.close();
                            }
                            // The new CoverData is built with true and a file URI for the cache
                            // copy.
                            coverLive.l(new CoverData(true, Uri.fromFile(file)));
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // onResult declares no checked exceptions, so this lets the stream calls' IOExceptions
            // pass through without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.classId) {
            case 0:
                // Cases 0, 3, 4, 5 and the default build a MethodReference naming the receiver's
                // handler with its JVM signature; cases 1 and 2 use the receiver itself as the
                // delegate.
                return new MethodReference(1, 0, TouchBlocker.class, (TouchBlocker) this.function, "onSelmeNixResult", "onSelmeNixResult(Lcom/stripe/android/customersheet/InternalSelmeNixResult;)V");
            case 1:
                return (DispatchingCallback) this.function;
            case 2:
                return (PaymentCallback) this.function;
            case 3:
                return new MethodReference(1, 0, GooglePayHandler.class, (GooglePayHandler) this.function, "onResult", "onResult(Lcom/stripe/android/googlepaylauncher/GooglePayLauncher$Result;)V");
            case 4:
                return new MethodReference(1, 0, PaymentResultHandler.class, (PaymentResultHandler) this.function, "onPaymentResult", "onPaymentResult(Lcom/stripe/android/payments/paymentlauncher/InternalPaymentResult;)V");
            case 5:
                return new MethodReference(1, 0, PaymentFlowHandler.class, (PaymentFlowHandler) this.function, "onPaymentFlowResult", "onPaymentFlowResult$payments_core_release(Lcom/stripe/android/payments/PaymentFlowResult$Unvalidated;)V");
            case 6:
                // Case 6 refers to Function1.invoke on the EventDispatcher instead of a named
                // handler.
                return new MethodReference(1, 0, Function1.class, (EventDispatcher) this.function, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;");
            default:
                return new MethodReference(1, 0, ExtendedCoverFragment.class, (ExtendedCoverFragment) this.function, "onGalleryPhotoChosen", "onGalleryPhotoChosen(Landroid/net/Uri;)V");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // Every branch does the same: the other object must be both a ResultCallback and a
                // FunctionAdapter, and then the two delegates are compared with areEqual.
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof ResultCallback) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 0:
                // Hashing the delegate keeps hashCode consistent with equals; for the
                // MethodReference cases a new reference is built on each call.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
