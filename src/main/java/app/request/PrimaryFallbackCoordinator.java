/*
 * Runs two requests as one, so that the fallback starts only after the primary fails. To an
 * optional parent coordinator they appear as a single request. Both statuses are read and changed
 * under the shared requestLock. The two request fields are used without null checks, so they must
 * be set before any call. begin starts only the primary. A primary failure starts the fallback,
 * while a fallback failure is passed to the parent. The primary may set the image until it fails,
 * then only the fallback may, and the parent's permission is checked first.
 */
package app.request;

public final class PrimaryFallbackCoordinator implements RequestCoordinator, Request {

    /**
     * Lock shared with the caller; every status read or change in this class happens while holding
     * it.
     */
    public final Object requestLock;
    /**
     * May be null, in which case this coordinator acts as the root and grants permissions without
     * asking anyone.
     */
    public final RequestCoordinator parentCoordinator;
    public volatile Request primaryRequest;
    public volatile Request fallbackRequest;
    public RequestStatus primaryStatus;
    public RequestStatus fallbackStatus;

    /**
     * Both statuses start CLEARED, so isCleared is true until begin is called.
     */
    public PrimaryFallbackCoordinator(Object requestLock, RequestCoordinator requestCoordinator) {
        this.requestLock = requestLock;
        this.parentCoordinator = requestCoordinator;
        RequestStatus requestStatus = RequestStatus.CLEARED;
        this.primaryStatus = requestStatus;
        this.fallbackStatus = requestStatus;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.primaryRequest.isAnyResourceSet() || this.fallbackRequest.isAnyResourceSet();
        }
        return result;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.requestLock) {
            // Any request other than the fallback counts as the primary here, so a failure from an
            // unknown request starts the fallback.
            if (request.equals(this.fallbackRequest)) {
                this.fallbackStatus = RequestStatus.FAILED;
                RequestCoordinator requestCoordinator = this.parentCoordinator;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                }
                return;
            }
            this.primaryStatus = RequestStatus.FAILED;
            // Guard so that a repeated primary failure does not begin the fallback a second time
            // while it runs.
            if (this.fallbackStatus != RequestStatus.RUNNING) {
                this.fallbackStatus = RequestStatus.RUNNING;
                this.fallbackRequest.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.requestLock) {
            RequestStatus requestStatus = this.primaryStatus;
            RequestStatus requestStatus2 = RequestStatus.SUCCESS;
            result = requestStatus == requestStatus2 || this.fallbackStatus == requestStatus2;
        }
        return result;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            RequestStatus requestStatus = RequestStatus.CLEARED;
            this.primaryStatus = requestStatus;
            this.primaryRequest.clear();
            // The fallback is cleared only if it ever left CLEARED, so a fallback that never
            // started is not touched.
            if (this.fallbackStatus != requestStatus) {
                this.fallbackStatus = requestStatus;
                this.fallbackRequest.clear();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Runs without the lock; two coordinators are equivalent only when both their primaries
        // and their fallbacks match pairwise.
        if (request instanceof PrimaryFallbackCoordinator) {
            PrimaryFallbackCoordinator other = (PrimaryFallbackCoordinator) request;
            if (this.primaryRequest.isEquivalentTo(other.primaryRequest) && this.fallbackRequest.isEquivalentTo(other.fallbackRequest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.requestLock) {
            RequestStatus requestStatus = this.primaryStatus;
            RequestStatus requestStatus2 = RequestStatus.CLEARED;
            // Unlike isComplete and isRunning, this needs both children in the state, not just
            // one.
            result = requestStatus == requestStatus2 && this.fallbackStatus == requestStatus2;
        }
        return result;
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            // Walks up through the parents to the topmost coordinator, or returns this one when
            // there is no parent.
            root = requestCoordinator != null ? requestCoordinator.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            boolean result = false;
            if (requestCoordinator == null || requestCoordinator.canSetImage(this)) {
                boolean valid;
                // While the primary has not failed, only the primary qualifies. For example, if
                // the primary is RUNNING and the fallback asks, the answer is false.
                if (this.primaryStatus != RequestStatus.FAILED) {
                    valid = request.equals(this.primaryRequest);
                } else if (request.equals(this.fallbackRequest)) {
                    // After the primary failed, the fallback may set the image
                    valid = true;
                } else {
                    valid = false;
                }
                if (valid) {
                    result = true;
                }
            }
            return result;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean result;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            // Only the primary may notify that it was cleared; the fallback never may.
            result = (requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) && request.equals(this.primaryRequest);
        }
        return result;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean result;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            // Either child is allowed here, so the decision rests entirely with the parent.
            result = requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this);
        }
        return result;
    }

    @Override
    public final void onRequestSucceeded(Request request) {
        synchronized (this.requestLock) {
            // The parent is notified even when the request matches neither child.
            if (request.equals(this.primaryRequest)) {
                this.primaryStatus = RequestStatus.SUCCESS;
            } else if (request.equals(this.fallbackRequest)) {
                this.fallbackStatus = RequestStatus.SUCCESS;
            }
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            // Calling begin again while the primary is running does nothing; the fallback is never
            // started from here.
            if (this.primaryStatus != RequestStatus.RUNNING) {
                this.primaryStatus = RequestStatus.RUNNING;
                this.primaryRequest.begin();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.requestLock) {
            RequestStatus requestStatus = this.primaryStatus;
            RequestStatus requestStatus2 = RequestStatus.RUNNING;
            result = requestStatus == requestStatus2 || this.fallbackStatus == requestStatus2;
        }
        return result;
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Only running children are paused; a fallback that never started stays CLEARED.
            if (this.primaryStatus == RequestStatus.RUNNING) {
                this.primaryStatus = RequestStatus.PAUSED;
                this.primaryRequest.pause();
            }
            if (this.fallbackStatus == RequestStatus.RUNNING) {
                this.fallbackStatus = RequestStatus.PAUSED;
                this.fallbackRequest.pause();
            }
        }
    }
}
