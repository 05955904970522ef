package app.anim;

import androidx.compose.animation.core.FloatAnimationSpec;

/** The animation of one float value over time (a FloatAnimationSpec). */
public interface FloatSpec extends FloatAnimationSpec {
}
