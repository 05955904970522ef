/*
 * Runs a transition handed over by TransitionManager.beginDelayedTransition. On the first pre-draw
 * it unregisters itself and goes on only if its root was still pending. It then adds the
 * transition to the root's running list with an AnimationSettings listener, captures values, and
 * ends the transitions that were running before. Next it pairs start and end values per view in
 * matchOrder and pairs the leftovers with null. Finally it cancels or drops old animators on the
 * same window whose views now need a transition, and creates and starts the animators.
 */
package transition;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import app.core4.SettingsHandler;

import java.util.ArrayList;

/**
 * Starts a delayed transition on its scene root right before the next draw, and
 * cleans up if the scene root is detached before that happens.
 */
public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {
    /**
     * The clone made by beginDelayedTransition; both fields are set right after construction.
     */
    public ClippingAnimationListener transition;
    public ViewGroup sceneRoot;

    @Override
    public boolean onPreDraw() {
        ClippingAnimationListener transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Don't start the transition if it's no longer pending.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // remove returns false when a detach has already taken the root out, so the transition is
        // dropped and drawing goes on.
        if (!TransitionManager.pendingScenes.remove(sceneRoot)) {
            return true;
        }

        // Add to running list, handle end to remove it
        final ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList<ClippingAnimationListener> currentTransitions =
                (ArrayList<ClippingAnimationListener>) runningTransitions.get(sceneRoot);
        ArrayList<ClippingAnimationListener> previousRunningTransitions = null;
        // The first transition on a root creates its list in the per-thread map.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // Copied before the new transition is added, so only the earlier transitions are ended
            // below.
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new AnimationSettings(this, runningTransitions));
        transition.captureValues(sceneRoot, false);

        if (previousRunningTransitions != null) {
            for (ClippingAnimationListener previousTransition : previousRunningTransitions) {
                previousTransition.end(sceneRoot);
            }
        }
        // Fresh lists on each run: entries at the same index in startValues and endValues belong
        // together, and either one may be null.
        transition.startValues = new ArrayList<TransitionValues>();
        transition.endValues = new ArrayList<TransitionValues>();

        // Pair start and end values of the same view, one match step after another;
        // whatever is left unmatched is paired with null below.
        final SimpleArrayMap startViewValues = new ArrayMap((ArrayMap) transition.startHolder.primary);
        final SimpleArrayMap endViewValues = new ArrayMap((ArrayMap) transition.endHolder.primary);
        SettingsHandler startHolder = transition.startHolder;
        SettingsHandler endHolder = transition.endHolder;

        // matchOrder decides which key is tried first. A view paired by one step is removed from
        // both copies and cannot be paired again by a later step.
        for (int i = 0; i < transition.matchOrder.length; ++i) {
            switch (transition.matchOrder[i]) {
                case 1:
                    // Walks backward because removeAt(j) shifts the later entries down.
                    for (int j = startViewValues.size() - 1; j >= 0; j--) {
                        View view = (View) startViewValues.keyAt(j);
                        if (view != null && transition.isValidTarget(view)) {
                            // The end entry is removed even when its view then fails
                            // isValidTarget, so that view is not paired with anything later.
                            TransitionValues endValues = (TransitionValues) endViewValues.remove(view);
                            if (endValues != null && transition.isValidTarget(endValues.view)) {
                                TransitionValues startValues = (TransitionValues) startViewValues.removeAt(j);
                                transition.startValues.add(startValues);
                                transition.endValues.add(endValues);
                            }
                        }
                    }
                    break;
                case 4:
                    // Pairs the views stored under the same long key in each holder's tertiary
                    // map. Only values still present in the copies count, so a view taken by an
                    // earlier step is skipped.
                    LongSparseArray startLongKeyViews = (LongSparseArray) startHolder.tertiary;
                    LongSparseArray endLongKeyViews = (LongSparseArray) endHolder.tertiary;
                    int numStartLongKeys = startLongKeyViews.size();
                    for (int j = 0; j < numStartLongKeys; j++) {
                        View startView = (View) startLongKeyViews.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endLongKeyViews.get(startLongKeyViews.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues = (TransitionValues) startViewValues.get(startView);
                                TransitionValues endValues = (TransitionValues) endViewValues.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValues.add(startValues);
                                    transition.endValues.add(endValues);
                                    startViewValues.remove(startView);
                                    endViewValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    // Same pairing as the long-key step, but keyed by int through the holders'
                    // secondary SparseArrays.
                    SparseArray startItemIdViews = (SparseArray) startHolder.secondary;
                    SparseArray endItemIdViews = (SparseArray) endHolder.secondary;
                    int numStartIds = startItemIdViews.size();
                    for (int j = 0; j < numStartIds; j++) {
                        View startView = (View) startItemIdViews.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endItemIdViews.get(startItemIdViews.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues = (TransitionValues) startViewValues.get(startView);
                                TransitionValues endValues = (TransitionValues) endViewValues.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValues.add(startValues);
                                    transition.endValues.add(endValues);
                                    startViewValues.remove(startView);
                                    endViewValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // Same pairing again, using the keys of the holders' quaternary ArrayMaps.
                    SimpleArrayMap startIds = (ArrayMap) startHolder.quaternary;
                    SimpleArrayMap endIds = (ArrayMap) endHolder.quaternary;
                    int numStartItemIds = startIds.size();
                    for (int j = 0; j < numStartItemIds; j++) {
                        View startView = (View) startIds.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endIds.get(startIds.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues = (TransitionValues) startViewValues.get(startView);
                                TransitionValues endValues = (TransitionValues) endViewValues.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.startValues.add(startValues);
                                    transition.endValues.add(endValues);
                                    startViewValues.remove(startView);
                                    endViewValues.remove(endView);
                                }
                            }
                        }
                    }
                    break;
            }
        }
        // Start entries still unpaired, such as a view with no end entry under any key, are added
        // with a null end.
        for (int i = 0; i < startViewValues.size(); i++) {
            TransitionValues startValues = (TransitionValues) startViewValues.valueAt(i);
            if (transition.isValidTarget(startValues.view)) {
                transition.startValues.add(startValues);
                transition.endValues.add(null);
            }
        }
        // Mirrors the loop above: end entries still unpaired are added with a null start.
        for (int i = 0; i < endViewValues.size(); i++) {
            TransitionValues endValues = (TransitionValues) endViewValues.valueAt(i);
            if (transition.isValidTarget(endValues.view)) {
                transition.endValues.add(endValues);
                transition.startValues.add(null);
            }
        }
        SimpleArrayMap runningAnimators = ClippingAnimationListener.getRunningAnimators();
        final int numOldAnims = runningAnimators.size();
        final WindowId windowId = sceneRoot.getWindowId();
        // Walks backward because remove may delete the entry at the current index.
        for (int i = numOldAnims - 1; i >= 0; i--) {
            Animator anim = (Animator) runningAnimators.keyAt(i);
            if (anim != null) {
                final AnimatorInfo oldInfo = (AnimatorInfo) runningAnimators.get(anim);
                if (oldInfo != null) {
                    final ClippingAnimationListener oldTransition = oldInfo.transition;
                    final View oldView = oldInfo.view;
                    // Only animators on the same window as sceneRoot are checked.
                    if (oldView != null && windowId.equals(oldInfo.windowId)) {
                        TransitionValues oldValues = oldInfo.values;
                        TransitionValues newValues = transition.getTransitionValues(oldView, true);
                        TransitionValues matchedValues = transition.getMatchedTransitionValues(oldView, true);
                        if (newValues == null && matchedValues == null) {
                            // Falls back to the raw end value of the view when neither lookup
                            // finds one.
                            matchedValues = (TransitionValues) ((ArrayMap) transition.endHolder.primary).get(oldView);
                        }
                        // An old animator is cancelled only when the new transition has values for
                        // its view and the old transition reports that a transition is needed
                        // between its stored values and the matched ones.
                        boolean cancel = (newValues != null || matchedValues != null) &&
                                oldTransition.isTransitionRequired(oldValues, matchedValues);
                        if (cancel) {
                            // Drop an animator that has already ended but is still listed;
                            // cancel one that is still running or started.
                            if (!anim.isRunning() && !anim.isStarted()) {
                                runningAnimators.remove(anim);
                            } else {
                                anim.cancel();
                            }
                        }
                    }
                }
            }
        }
        // Now that the listeners have been added, do the real preparation and
        // run the transition itself.
        transition.createAnimators(sceneRoot, transition.startHolder, transition.endHolder,
                transition.startValues, transition.endValues);

        // Started only after the old animators have been handled, so none of them is still running
        // when the new animators begin.
        transition.start();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Cleans up when the scene root is detached before the transition ran: the root is no
     * longer pending and the transitions running on it are ended.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        // Unregisters both listeners so that no later pre-draw can run this transition.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // Taking the root out here also makes any onPreDraw already queued return early.
        TransitionManager.pendingScenes.remove(sceneRoot);

        final ArrayList<ClippingAnimationListener> runningTransitions =
                (ArrayList<ClippingAnimationListener>) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (ClippingAnimationListener transition : runningTransitions) {
                // Every transition running on the root is ended before the pending one is forced
                // to end.
                transition.end(sceneRoot);
            }
        }
        transition.forceToEnd(true);
    }
}
