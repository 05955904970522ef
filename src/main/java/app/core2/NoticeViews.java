package app.core2;

import androidx.compose.runtime.Composer;

import forms.FormHeaderInformation;
import notices.NoticeModel;

/** A payment form's header under the name its restart uses: FormHeaderView.formHeader. */
public final class NoticeViews {
    private NoticeViews() {
    }

    public static void notice(boolean enabled, NoticeModel header, Composer composer, int changed) {
        FormHeaderView.formHeader(enabled, (FormHeaderInformation) header, composer, changed);
    }
}
