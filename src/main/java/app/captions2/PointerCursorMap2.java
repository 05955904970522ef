package app.captions2;

import app.timeline.TimelinePointer;

// Maps each TimelinePointer to the case index used by enum switches.
public abstract class PointerCursorMap2 {
  public static final int[] $SwitchMap$app$timeline$TimelinePointer;

  static {
    // Sized by values().length so every ordinal has a slot. Unlisted constants stay 0 and match no
    // case.
    int[] ordinals = new int[TimelinePointer.values().length];
    // If a constant is absent, NoSuchFieldError is caught so the table still loads. That
    // constant's slot stays 0.
    try {
      ordinals[TimelinePointer.LEFT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TimelinePointer.RIGHT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$timeline$TimelinePointer = ordinals;
  }
}
