package transition;

/**
 * Transition listener whose behaviour is chosen by {@code mode}: mode 0 handles a
 * cancelled child of a {@link SizeCalculator}, mode 1 counts the starts and ends of its
 * children, and mode 2 starts the held transition once the observed one ends.
 */
public final class TransitionListenerAdapter extends TouchBlocker {
    public ClippingAnimationListener transition;
    /**
     * Only 0, 1 and 2 have behaviour; any other mode makes every callback do nothing.
     */
    public final int mode;

    public TransitionListenerAdapter(ClippingAnimationListener transition, final int mode) {
        this.mode = mode;
        this.transition = transition;
    }

    /**
     * Mode 1 with no transition: the field must be set to a SizeCalculator before any callback.
     */
    public TransitionListenerAdapter() {
        this.mode = 1;
    }

    @Override
    public void onTransitionStart(ClippingAnimationListener transition) {
        switch (mode) {
            case 0:
            break;
            case 1: {
                SizeCalculator transitionSet = ((SizeCalculator) this.transition);
                // Only the first child start begins the set; started stays true until runningCount
                // reaches zero.
                if (!transitionSet.started) {
                    transitionSet.begin();
                    transitionSet.started = true;
                }
            }
        }
    }

    @Override
    public void onTransitionEnd(ClippingAnimationListener transition) {
        switch (mode) {
            case 1: {
                SizeCalculator transitionSet = ((SizeCalculator) this.transition);
                // The child end that brings runningCount to zero clears started and finishes the
                // set.
                --transitionSet.runningCount;
                if (transitionSet.runningCount == 0) {
                    transitionSet.started = false;
                    transitionSet.finish();
                }
                transition.removeListener(this);
                break;
            }
            case 2: {
                // The held transition starts, then the listener detaches, so a later end cannot
                // start it again.
                this.transition.start();
                transition.removeListener(this);
            }
        }

    }

    @Override
    public void onTransitionCancel(ClippingAnimationListener transition) {
        switch (mode) {
            case 0: {
                SizeCalculator transitionSet = ((SizeCalculator) this.transition);
                // Once no children remain, the set reports end and then cancel, with ended set
                // between the two.
                transitionSet.pendingTransitions.remove(transition);
                if (!transitionSet.isEmpty()) {
                    break;
                }

                transitionSet.notifyListeners(transitionSet, ClippingTransitionListener.EVENT_END, false);
                transitionSet.ended = true;
                transitionSet.notifyListeners(transitionSet, ClippingTransitionListener.EVENT_CANCEL, false);
            }
        }

    }
}
