package app.captions2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

public class BottomSheetFactory {

  // Argument keys of the trim sheet, read through its companion (the Java suppliers use the same
  // strings).
  public final String ARG_VIDEO_SEGMENT = "EXTRA_VIDEO";
  public final String ARG_DURATION_LIMIT = "EXTRA_LIMIT_DURATION";
  // Argument keys of the effects sheet, the ones create() writes: the title, whether an effect is
  // already applied, and whether a touch outside dismisses the sheet.
  public final String ARG_TITLE = "EXTRA_TITLE";
  public final String ARG_IS_APPLIED = "EXTRA_SUPPORT_APPLY_ALL";
  public final String ARG_DISMISS_ENABLED = "EXTRA_ALLOW_OUTSIDE_TOUCHES";

  public static EffectsBottomSheet create(int maxHeight, String extra_title, boolean needs_apply_all, boolean after_apply_nothing) {
    EffectsBottomSheet sheet = new EffectsBottomSheet();
    // The four arguments go to the sheet under fixed string keys. after_apply_nothing is stored
    // under EXTRA_ALLOW_OUTSIDE_TOUCHES.
    sheet.D0(h6_2.b(new El.l[] {
            new El.l("MAX_HEIGHT", maxHeight),
            new El.l("EXTRA_TITLE", extra_title),
            new El.l("EXTRA_SUPPORT_APPLY_ALL", needs_apply_all),
            new El.l("EXTRA_ALLOW_OUTSIDE_TOUCHES", after_apply_nothing)
    }));
    return sheet;
  }
}
