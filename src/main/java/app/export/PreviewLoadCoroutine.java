/*
 * A two-argument suspend lambda whose variant picks one of two bodies, both posting to the preview
 * state of one ExportViewModel. Variant 0 posts an ExportProgress holding the empty Uri, and every
 * other variant posts an ExportError of type PREVIEW_ERROR. invoke makes a fresh copy bound to the
 * given continuation through create and runs it at once; since neither body suspends, each run
 * finishes in that single invokeSuspend call and returns Unit.
 */
package app.export;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.Unit;

import android.net.Uri;

import androidx.lifecycle.K_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

public final class PreviewLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExportViewModel viewModel;
    /**
     * Copies made by n keep 0 and turn any other value into 1, e.g. variant 5 gives a copy with
     * variant 1, which takes the same error branch.
     */
    public final int variant;

    public PreviewLoadCoroutine(ExportViewModel viewModel, Continuation completion, int variant) {
        super(2, completion);
        this.viewModel = viewModel;
        this.variant = variant;
    }

    // Variant 0 resets the preview to an empty uri, any other variant posts a preview error.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                H4_2.j(result);
                K_2 previewState = this.viewModel.previewState;
                Uri emptyUri = Uri.EMPTY;
                previewState.l(new ExportProgress(emptyUri, null, 0));
                return Unit.INSTANCE;
            }
            default: {
                H4_2.j(result);
                K_2 previewState = this.viewModel.previewState;
                previewState.l(new ExportError(ExportErrorType.PREVIEW_ERROR));
                return Unit.INSTANCE;
            }
        }

    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation completion = (Continuation) continuation;
                ((PreviewLoadCoroutine) create(coroutineScope,
                        completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation completion = (Continuation) continuation;
                ((PreviewLoadCoroutine) create(coroutineScope,
                        completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        switch (this.variant) {
            case 0: {
                return (Continuation) (new PreviewLoadCoroutine(this.viewModel, completion, 0));
            }
            default:
                return (Continuation) (new PreviewLoadCoroutine(this.viewModel, completion, 1));
        }
    }
}
