/*
 * Media permission provider whose kind selects behaviour: kind 0 checks and reports
 * UiUtils.mediaPermissions, while any other kind always reports itself granted and asks for no
 * permissions.
 */
package gallery;

import androidx.fragment.app.D_2;

import animation.UiUtils;

public final class PermissionChecker implements permissions.MediaPermissionsProvider {

    public final int kind;

    public PermissionChecker(int kind) {
        this.kind = kind;
    }

    public final boolean hasPermission(D_2 activity) {
        switch (this.kind) {
            case 0:
                return UiUtils.hasPermissions(activity, UiUtils.mediaPermissions);
            default:
                return true;
        }
    }

    public final String[] requiredPermissions() {
        switch (this.kind) {
            case 0:
                return UiUtils.mediaPermissions;
            default:
                // A new empty array, so callers asking for permissions get nothing to request.
                return new String[0];
        }
    }
}
