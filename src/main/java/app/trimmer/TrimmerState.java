package app.trimmer;

/**
 * Screen state of the trimmer: Idle, Preview, Trimmer (one range trimmed), Thumbs (ranges
 * reordered) or Transitions (a transition picked).
 */
public abstract class TrimmerState {
}
