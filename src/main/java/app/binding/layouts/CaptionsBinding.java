/*
 * Holds typed references to the views of a captions sheet whose root is a CustomFrameLayout, so
 * callers reach each child without looking it up. The static bind goes through a fixed list of
 * numeric ids under the given root, casting each result and stopping at the first one for which
 * R5_2.c returns null. Only when every id is present does it call the constructor, which copies
 * the views into final fields and then finds one more view, the anchor, with findViewById. bind
 * either returns a complete binding or throws, so it never hands out a partly built one.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.veui.ui.captions.CaptionsStyleActionView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import binding.RootViewBinding;

public final class CaptionsBinding implements RootViewBinding {
    /**
     * The root itself. bind passes the same CustomFrameLayout for both rootView and rootFrame, so
     * after bind the two fields point to one view, and getRoot returns it.
     */
    public final CustomFrameLayout rootView;

    public final CircularProgressIndicator progressIndicator;

    public final TextView statusText;

    public final RecyclerView styleList;

    public final RecyclerView fontList;

    public final RecyclerView colorList;

    public final RecyclerView effectList;

    public final TextView titleText;

    public final ImageView closeIcon;

    public final ImageView doneIcon;

    /**
     * This is the same object as rootView whenever bind builds the binding.
     */
    public final CustomFrameLayout rootFrame;

    public final ConstraintLayout toolbar;

    public final TextView hintText;

    public final View dividerTop;

    public final ImageView boldIcon;

    public final ImageView italicIcon;

    public final TextView fontSizeText;

    public final TextView colorText;

    public final TextView alignText;

    public final ImageView underlineIcon;

    public final View dividerBottom;

    public final ImageView strikeIcon;

    public final CaptionsStyleActionView styleActions;

    public final RecyclerView presetList;

    public final RecyclerView previewList;

    public final TextView emptyText;

    public final View footerDivider;
    /** The sheet's top edge (a 0dp view first in its column), where its snackbars are anchored. */
    public final View anchorView;

    public CaptionsBinding(@NonNull CustomFrameLayout rootView,
                           @NonNull CustomFrameLayout rootFrame,
                           @NonNull CircularProgressIndicator progressIndicator,
                           @NonNull TextView statusText, @NonNull RecyclerView styleList,
                           @NonNull RecyclerView fontList, @NonNull RecyclerView colorList,
                           @NonNull RecyclerView effectList, @NonNull TextView titleText,
                           @NonNull ImageView closeIcon, @NonNull ImageView doneIcon,
                           @NonNull ConstraintLayout toolbar,
                           @NonNull TextView hintText, @NonNull View dividerTop,
                           @NonNull ImageView boldIcon, @NonNull ImageView italicIcon,
                           @NonNull TextView fontSizeText, @NonNull TextView colorText,
                           @NonNull TextView alignText, @NonNull ImageView underlineIcon,
                           @NonNull View dividerBottom, @NonNull ImageView strikeIcon,
                           @NonNull CaptionsStyleActionView styleActions,
                           @NonNull RecyclerView presetList, @NonNull RecyclerView previewList,
                           @NonNull TextView emptyText, @NonNull View footerDivider) {
        this.rootView = rootView;
        this.rootFrame = rootFrame;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.styleList = styleList;
        this.fontList = fontList;
        this.colorList = colorList;
        this.effectList = effectList;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.doneIcon = doneIcon;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.dividerTop = dividerTop;
        this.boldIcon = boldIcon;
        this.italicIcon = italicIcon;
        this.fontSizeText = fontSizeText;
        this.colorText = colorText;
        this.alignText = alignText;
        this.underlineIcon = underlineIcon;
        this.dividerBottom = dividerBottom;
        this.strikeIcon = strikeIcon;
        this.styleActions = styleActions;
        this.presetList = presetList;
        this.previewList = previewList;
        this.emptyText = emptyText;
        this.footerDivider = footerDivider;
        // findViewById searches rootView and its descendants for captions_anchor_view, an id from
        // the SDK's R class rather than one of the numeric ids bind checks. Unlike those views, a
        // missing anchor does not throw: findViewById returns null and anchorView stays null.
        this.anchorView = rootView.findViewById(com.fenriro.sdk.veui.R.id.captions_anchor_view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This meets RootViewBinding by returning the root CustomFrameLayout.
        return rootView;
    }

    /** The list of captions (styleList), under the name the captions sheet reads it by. */
    @NonNull
    public final RecyclerView getCaptionsList() {
        return styleList;
    }

    /**
     * bind walks the ids in ascending order, and the first null result ends the walk. If several
     * views are absent, only the first one is reported.
     */
    @NonNull
    public static CaptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bind needs the root to be a CustomFrameLayout. Any other view fails this cast with
            // ClassCastException before any id is checked.
            CustomFrameLayout rootLayout = (CustomFrameLayout) rootView;

            // Each step writes the id into id before calling R5_2.c. When a step breaks out of the
            // missingId block, id still names the absent view, and the code after the block
            // reports it. The same pattern repeats for every later id.
            id = 2131362085;
            // If a view is found under this id but has another class, the cast throws
            // ClassCastException rather than the missing-view exception.
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) R5_2.c(2131362085, rootView);
            if (progressIndicator == null) {
                break missingId;
            }

            id = 2131362086;
            TextView statusText = (TextView) R5_2.c(2131362086, rootView);
            if (statusText == null) {
                break missingId;
            }

            id = 2131362087;
            RecyclerView styleList = (RecyclerView) R5_2.c(2131362087, rootView);
            if (styleList == null) {
                break missingId;
            }

            id = 2131362088;
            RecyclerView fontList = (RecyclerView) R5_2.c(2131362088, rootView);
            if (fontList == null) {
                break missingId;
            }

            id = 2131362091;
            RecyclerView colorList = (RecyclerView) R5_2.c(2131362091, rootView);
            if (colorList == null) {
                break missingId;
            }

            id = 2131362092;
            RecyclerView effectList = (RecyclerView) R5_2.c(2131362092, rootView);
            if (effectList == null) {
                break missingId;
            }

            id = 2131362114;
            TextView titleText = (TextView) R5_2.c(2131362114, rootView);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362126;
            ImageView closeIcon = (ImageView) R5_2.c(2131362126, rootView);
            if (closeIcon == null) {
                break missingId;
            }

            id = 2131362133;
            ImageView doneIcon = (ImageView) R5_2.c(2131362133, rootView);
            if (doneIcon == null) {
                break missingId;
            }

            id = 2131362168;
            ConstraintLayout toolbar = (ConstraintLayout) R5_2.c(2131362168, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131362185;
            TextView hintText = (TextView) R5_2.c(2131362185, rootView);
            if (hintText == null) {
                break missingId;
            }

            id = 2131362230;
            View dividerTop = R5_2.c(2131362230, rootView);
            if (dividerTop == null) {
                break missingId;
            }

            // This view must be present for bind to succeed, but its result is only tested for
            // null. It is neither stored nor passed to the constructor.
            id = 2131362231;
            if (R5_2.c(2131362231, rootView) == null) {
                break missingId;
            }

            id = 2131362235;
            ImageView boldIcon = (ImageView) R5_2.c(2131362235, rootView);
            if (boldIcon == null) {
                break missingId;
            }

            id = 2131362269;
            ImageView italicIcon = (ImageView) R5_2.c(2131362269, rootView);
            if (italicIcon == null) {
                break missingId;
            }

            id = 2131362576;
            TextView fontSizeText = (TextView) R5_2.c(2131362576, rootView);
            if (fontSizeText == null) {
                break missingId;
            }

            id = 2131362718;
            TextView colorText = (TextView) R5_2.c(2131362718, rootView);
            if (colorText == null) {
                break missingId;
            }

            id = 2131362722;
            TextView alignText = (TextView) R5_2.c(2131362722, rootView);
            if (alignText == null) {
                break missingId;
            }

            id = 2131362790;
            ImageView underlineIcon = (ImageView) R5_2.c(2131362790, rootView);
            if (underlineIcon == null) {
                break missingId;
            }

            id = 2131362959;
            View dividerBottom = R5_2.c(2131362959, rootView);
            if (dividerBottom == null) {
                break missingId;
            }

            id = 2131363004;
            ImageView strikeIcon = (ImageView) R5_2.c(2131363004, rootView);
            if (strikeIcon == null) {
                break missingId;
            }

            id = 2131363042;
            CaptionsStyleActionView styleActions = (CaptionsStyleActionView) R5_2.c(2131363042, rootView);
            if (styleActions == null) {
                break missingId;
            }

            id = 2131363050;
            RecyclerView presetList = (RecyclerView) R5_2.c(2131363050, rootView);
            if (presetList == null) {
                break missingId;
            }

            id = 2131363051;
            RecyclerView previewList = (RecyclerView) R5_2.c(2131363051, rootView);
            if (previewList == null) {
                break missingId;
            }

            id = 2131363205;
            TextView emptyText = (TextView) R5_2.c(2131363205, rootView);
            if (emptyText == null) {
                break missingId;
            }

            id = 2131363237;
            View footerDivider = R5_2.c(2131363237, rootView);
            if (footerDivider == null) {
                break missingId;
            }

            // rootLayout is passed twice, once for rootView and once for rootFrame. The
            // constructor then finds anchorView itself.
            return new CaptionsBinding(rootLayout, rootLayout, progressIndicator,
                    statusText, styleList, fontList, colorList, effectList, titleText, closeIcon,
                    doneIcon, toolbar, hintText, dividerTop, boldIcon, italicIcon, fontSizeText,
                    colorText, alignText, underlineIcon, dividerBottom, strikeIcon, styleActions,
                    presetList, previewList, emptyText, footerDivider);
        }
        // This line runs only after a break. getResourceName turns the stored numeric id into its
        // full name, in the form package:type/entry, so the message names the layout child rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, an unchecked exception, so callers
        // are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
