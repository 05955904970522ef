/*
 * Wraps a Retrofit call so that the callbacks of enqueue run on a given executor, not on the
 * thread where the wrapped call completes. enqueue gives the delegate an inner callback that moves
 * each outcome onto the executor and reports it against this wrapper, not the delegate. Every
 * other method, including the synchronous execute, goes straight to the delegate. clone copies the
 * delegate and keeps the same executor.
 */
package http;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A call whose callbacks run on the given executor; everything else goes to the wrapped call. */
public final class ExecutorBoundCall implements RemoteCall {
    private final java.util.concurrent.Executor executor;
    private final RemoteCall delegate;

    public ExecutorBoundCall(java.util.concurrent.Executor executor, RemoteCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<Object> callback) {
        delegate.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                executor.execute(() -> {
                    // Cancellation is checked again once on the executor, so a call canceled after
                    // its response arrived but before delivery reports an IOException instead of
                    // that response.
                    if (delegate.isCanceled()) {
                        callback.onFailure(ExecutorBoundCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ExecutorBoundCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                executor.execute(() -> callback.onFailure(ExecutorBoundCall.this, t));
            }
        });
    }

    @Override
    public Response<Object> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public ExecutorBoundCall clone() {
        return new ExecutorBoundCall(executor, (RemoteCall) delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
