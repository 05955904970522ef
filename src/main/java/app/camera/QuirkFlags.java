/*
 * Derives two workaround flags from device quirks, picking which quirks to check by the mode
 * number given to the constructor. Modes 1 and 2 consult only the CommandBuilder. Any other mode
 * reads the flash flag from the builder and the snapshot flag from the global device.QuirkRegistry
 * instance.
 */
package app.camera;

import cameraimpl.CommandBuilder;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Iterator;

public final class QuirkFlags {
    public boolean flashWorkaround;
    public boolean snapshotWorkaround;

    public QuirkFlags(CommandBuilder commandBuilder, int i) {
        // z starts true and is cleared when the quirk it stands for is missing, so at the end of
        // each branch z means that quirk is present.
        boolean z = true;
        switch (i) {
            // Mode 1 never sets a snapshot workaround, and sets the flash workaround only when
            // AutoFlashUnderExposedQuirk is found.
            case 1:
                this.snapshotWorkaround = false;
                if (commandBuilder.findQuirk(AutoFlashUnderExposedQuirk.class) == null) {
                    z = false;
                }
                this.flashWorkaround = z;
                return;
            case 2:
                boolean z2 = false;
                // The flash workaround is set if any CaptureIntentPreviewQuirk reports c() as
                // true. The loop stops at the first such quirk, and an empty list leaves the flag
                // false.
                Iterator it = commandBuilder.findQuirks(CaptureIntentPreviewQuirk.class).iterator();
                while (it.hasNext()) {
                    if (((CaptureIntentPreviewQuirk) it.next()).c()) {
                        z2 = true;
                        break;
                    }
                }
                this.flashWorkaround = z2;
                if (!commandBuilder.hasQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class)) {
                    z = false;
                }
                this.snapshotWorkaround = z;
                return;
            // Applies to any mode other than 1 or 2, for example 0. The snapshot flag here comes
            // from the registry-wide CrashWhenTakingPhotoWithAutoFlashAEModeQuirk lookup, not from
            // the builder.
            default:
                this.flashWorkaround = commandBuilder.hasQuirk(ImageCaptureFailWithAutoFlashQuirk.class);
                if (device.QuirkRegistry.instance.findQuirk(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) == null) {
                    z = false;
                }
                this.snapshotWorkaround = z;
                return;
        }
    }

    public QuirkFlags() {
    }
}
