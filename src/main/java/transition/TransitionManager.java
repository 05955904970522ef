/*
 * beginDelayedTransition adds a laid-out scene root to pendingScenes once and pauses the
 * transitions already running on that root. It then captures values on a clone of the given or
 * default transition and hands the clone to a TransitionPreDrawListener, which runs it before the
 * next draw or cleans up on detach. The running transitions for each root live in an ArrayMap
 * reached through a weak reference held per thread.
 */
package transition;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Starts delayed transitions on view groups and keeps, per thread, the transitions
 * running on each scene root as well as the scene roots still waiting for a transition.
 */
public abstract class TransitionManager {
    /**
     * Used when beginDelayedTransition receives null; only a clone of it is passed on there.
     */
    public static final SizeCalculator defaultTransition =
            new SizeCalculator();
    /**
     * The map is held weakly, so it can be collected; getRunningTransitions then builds a new
     * empty map.
     */
    public static final ThreadLocal<WeakReference<ArrayMap>> runningTransitions = new ThreadLocal<>();
    /**
     * A root stays here from beginDelayedTransition until the pre-draw listener or a detach
     * removes it.
     */
    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    public static ArrayMap getRunningTransitions() {
        ThreadLocal<WeakReference<ArrayMap>> runningTransitions = TransitionManager.runningTransitions;
        Reference<ArrayMap> reference = runningTransitions.get();
        if (reference != null) {
            ArrayMap existingTransitions = reference.get();
            if (existingTransitions != null) {
                return existingTransitions;
            }
        }
        // Reached on the first call on a thread, or after the weakly held map has been cleared.
        ArrayMap transitions = new ArrayMap(0);
        runningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }

    public static void beginDelayedTransition(final ViewGroup sceneRoot,
                                              ClippingAnimationListener transition) {
        // A root that is already pending or not yet laid out is ignored, so a second call before
        // the next draw adds nothing.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // The listener receives the clone, never the passed-in or default instance itself.
            final ClippingAnimationListener transitionClone = transition.clone();

            // Pause the transitions already running on this scene root
            ArrayList<ClippingAnimationListener> runningTransitions =
                    (ArrayList<ClippingAnimationListener>) getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (ClippingAnimationListener runningTransition : runningTransitions) {
                    runningTransition.pause(sceneRoot);
                }
            }

            // Capture current values
            transitionClone.captureValues(sceneRoot, true);

            // A current-scene tag is not accepted here; the tag is cleared
            if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            TransitionPreDrawListener listener = new TransitionPreDrawListener();
            listener.transition = transitionClone;
            listener.sceneRoot = sceneRoot;
            // Registered for both detach and pre-draw, so whichever comes first removes both
            // listeners.
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }
}
