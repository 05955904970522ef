package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.concurrent.futures.AbstractResolvableFuture;

import futures.ResultValue;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/**
 * asListenableFuture: a future that completes with a deferred's value or failure; cancelling the
 * future cancels the deferred.
 */
public final class DeferredFutures {
    private DeferredFutures() {
    }

    public static ResultValue a(final Deferred deferred) {
        final DeferredFuture future = new DeferredFuture(deferred);
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                future.cancel(false);
            } else {
                future.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return future;
    }

    static final class DeferredFuture extends AbstractResolvableFuture<Object> implements ResultValue<Object> {
        private final Deferred deferred;

        DeferredFuture(Deferred deferred) {
            this.deferred = deferred;
        }

        @Override
        protected boolean set(Object value) {
            return super.set(value);
        }

        @Override
        protected boolean setException(Throwable error) {
            return super.setException(error);
        }

        @Override
        protected void afterDone() {
            if (isCancelled()) {
                deferred.cancel((CancellationException) null);
            }
        }
    }
}
