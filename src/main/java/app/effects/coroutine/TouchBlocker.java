package app.effects.coroutine;

import timeline.TimelineViewModel;

/**
 * The view-model base of the timeline editors: its scope runs their coroutines and is cancelled
 * when the view model is cleared; the position events and video length are the timeline's.
 */
public abstract class TouchBlocker extends TimelineViewModel {
}
