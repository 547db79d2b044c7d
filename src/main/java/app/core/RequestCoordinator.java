/*
 * Pairs a primary and a fallback controller under one shared lock, tracking each with a state
 * code. begin starts only the primary, and a primary failure starts the fallback once. The parent,
 * if any, must approve status and result changes, hears every success, and hears a failure only
 * from the fallback. The primary and fallback fields must be set before use, since no method
 * checks them for null.
 */
package app.core;

public final class RequestCoordinator implements RequestParent, PlaybackController {

    /**
     * Set from outside after construction and read under requestLock without null checks.
     */
    public volatile PlaybackController primary;
    public volatile PlaybackController fallback;

    // States: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
    public int primaryState = 3;
    public int fallbackState = 3;
    /**
     * Every state read and write happens while holding this lock.
     */
    public final Object requestLock;
    public final RequestParent parent;

    public RequestCoordinator(Object requestLock, RequestParent parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public boolean hasResource() {
        synchronized (this.requestLock) {
            // Reports a resource if either side has one.
            return this.primary.hasResource() || this.fallback.hasResource();
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.requestLock) {
            // One completed side is enough to count as complete.
            return this.primaryState == 4 || this.fallbackState == 4;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (this.requestLock) {
            // Cleared only when both sides are back at 3.
            return this.primaryState == 3 && this.fallbackState == 3;
        }
    }

    @Override
    public void clear() {
        synchronized (this.requestLock) {
            this.primaryState = 3;
            this.primary.clear();
            // The primary is always cleared; the fallback only once it has left state 3, so an
            // untouched fallback receives no clear.
            if (this.fallbackState != 3) {
                this.fallbackState = 3;
                this.fallback.clear();
            }
        }
    }

    @Override
    public void begin() {
        synchronized (this.requestLock) {
            // Only the primary is started, and calling again while it runs does nothing; the
            // fallback starts only from onRequestFailed.
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.begin();
            }
        }
    }

    @Override
    public boolean isEquivalentTo(PlaybackController playbackController) {
        if (!(playbackController instanceof RequestCoordinator)) {
            return false;
        }
        RequestCoordinator requestCoordinator = (RequestCoordinator) playbackController;
        // Two coordinators match only when both their primaries and their fallbacks are equivalent
        // pairwise.
        return this.primary.isEquivalentTo(requestCoordinator.primary) && this.fallback.isEquivalentTo(requestCoordinator.fallback);
    }

    @Override
    public boolean canSetResult(PlaybackController playbackController) {
        synchronized (this.requestLock) {
            RequestParent requestParent = this.parent;
            // Needs approval from the parent, if there is one, and the caller must be the primary
            // or the fallback after the primary failed.
            return (requestParent == null || requestParent.canSetResult(this)) && isValidRequest(playbackController);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(PlaybackController playbackController) {
        synchronized (this.requestLock) {
            RequestParent requestParent = this.parent;
            return (requestParent == null || requestParent.canNotifyStatusChanged(this)) && isValidRequest(playbackController);
        }
    }

    @Override
    public boolean canNotifyCleared(PlaybackController playbackController) {
        synchronized (this.requestLock) {
            RequestParent requestParent = this.parent;
            return (requestParent == null || requestParent.canNotifyCleared(this)) && isValidRequest(playbackController);
        }
    }

    @Override
    public RequestParent getRoot() {
        synchronized (this.requestLock) {
            RequestParent requestParent = this.parent;
            // Walks up through parents; a coordinator with no parent is its own root.
            return requestParent != null ? requestParent.getRoot() : this;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (this.requestLock) {
            return this.primaryState == 1 || this.fallbackState == 1;
        }
    }

    @Override
    public void onRequestFailed(PlaybackController playbackController) {
        synchronized (this.requestLock) {
            // Any controller other than the fallback counts as the primary. Its failure sets state
            // 5 and starts the fallback unless it is already running, and the parent is not told.
            // For example, states go from 1,3 to 5,1, and a later fallback failure gives 5,5 and
            // notifies the parent.
            if (!playbackController.equals(this.fallback)) {
                this.primaryState = 5;
                if (this.fallbackState != 1) {
                    this.fallbackState = 1;
                    this.fallback.begin();
                }
                return;
            }
            this.fallbackState = 5;
            RequestParent requestParent = this.parent;
            if (requestParent != null) {
                requestParent.onRequestFailed(this);
            }
        }
    }

    @Override
    public void onRequestSuccess(PlaybackController playbackController) {
        synchronized (this.requestLock) {
            // A success from either side sets that side to 4; the parent is told even if the
            // caller matched neither side.
            if (playbackController.equals(this.primary)) {
                this.primaryState = 4;
            } else if (playbackController.equals(this.fallback)) {
                this.fallbackState = 4;
            }
            RequestParent requestParent = this.parent;
            if (requestParent != null) {
                requestParent.onRequestSuccess(this);
            }
        }
    }

    public final boolean isValidRequest(PlaybackController playbackController) {
        // The fallback counts only after the primary failed; while the primary runs, a fallback
        // asking to set its result is refused.
        return playbackController.equals(this.primary) || (this.primaryState == 5 && playbackController.equals(this.fallback));
    }

    @Override
    public void pause() {
        synchronized (this.requestLock) {
            // Only running sides move to paused; a later begin restarts just the primary, because
            // its state is no longer 1.
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (this.fallbackState == 1) {
                this.fallbackState = 2;
                this.fallback.pause();
            }
        }
    }
}
