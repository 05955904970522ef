package app.core2;

import java.util.ArrayList;
import java.util.List;

/** Names of camera use-case targets (a bit set: 1 preview, 2 video capture, 4 image capture). */
public final class UseCaseTargetNames {

    private UseCaseTargetNames() {
    }

    /** The targets set in target, as "PREVIEW|VIDEO_CAPTURE|IMAGE_CAPTURE" in that order. */
    public static String b(int target) {
        List<String> names = new ArrayList<>();
        if ((target & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((target & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((target & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        return String.join("|", names);
    }
}
