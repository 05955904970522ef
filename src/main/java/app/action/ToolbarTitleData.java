/*
 * Holds a toolbar title's text together with the customization it came from, and treats two
 * instances as equal when both fields are equal.
 */
package app.action;

import app.toolbar.ToolbarCustomization;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTitleData {

    public final String text;
    public final ToolbarCustomization toolbarCustomization;

    public ToolbarTitleData(String text, ToolbarCustomization toolbarCustomization) {
        // The customization must not be null and is checked here, while text is stored unchecked.
        Intrinsics.checkNotNullParameter(toolbarCustomization, "toolbarCustomization");
        this.text = text;
        this.toolbarCustomization = toolbarCustomization;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarTitleData)) {
            return false;
        }
        ToolbarTitleData toolbarTitleData = (ToolbarTitleData) obj;
        return Intrinsics.areEqual(this.text, toolbarTitleData.text) && Intrinsics.areEqual(this.toolbarCustomization, toolbarTitleData.toolbarCustomization);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as customization hash plus 31 times text hash; for example, a
        // text hash of 1 and a customization hash of 2 give 33.
        return this.toolbarCustomization.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToolbarTitleData(text=" + this.text + ", toolbarCustomization=" + this.toolbarCustomization + ")";
    }

}
