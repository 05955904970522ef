// Stand-in for a Glide engine internal (package-private in Glide) as the project code reads it.
// A request waiting on a job, with the executor its result is delivered on; two are equal when
// they hold the same request.
package app.dispatch;

import app.request.RequestHolder;

import java.util.concurrent.Executor;

public final class RequestWrapper {
    public final RequestHolder request;
    public final Executor executor;

    public RequestWrapper(RequestHolder request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestWrapper && request.equals(((RequestWrapper) o).request);
    }

    @Override
    public int hashCode() {
        return request.hashCode();
    }
}
