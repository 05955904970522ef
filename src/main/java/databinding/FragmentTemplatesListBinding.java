/*
 * Binds the templates list screen's views into typed fields, grouping the toolbar, the
 * licence-upgrade panel and the empty-state panel into nested holder classes. bind first finds the
 * toolbar and upgrade panel containers under the root and looks up their children inside each
 * container. It then passes them, with the content container and the list, to the constructor,
 * which does three more lookups of its own for the error view, content view and empty-state panel.
 * Every lookup goes through the private require, so a missing id throws a NullPointerException
 * naming the resource, and a view of the wrong type throws ClassCastException where it is
 * assigned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * View binding of the templates list (layout fragment_templates_list): the content container, the
 * toolbar (back, next and title), the licence-upgrade panel (header, description, upgrade button)
 * and the list of template categories.
 */
public final class FragmentTemplatesListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentContainer;
    public final Toolbar toolbar;
    public final LicenseUpgrade licenseUpgrade;
    public final RecyclerView templatesList;
    public final View errorView;
    public final View contentView;
    public final EmptyState emptyState;

    /**
     * The constructor also searches root itself, so even a direct call needs error_view,
     * content_view and empty_state in the layout; these are checked after all of bind's own
     * lookups have passed.
     */
    public FragmentTemplatesListBinding(ConstraintLayout root, ConstraintLayout contentContainer, Toolbar toolbar,
                                        LicenseUpgrade licenseUpgrade, RecyclerView templatesList) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
        this.licenseUpgrade = licenseUpgrade;
        this.templatesList = templatesList;
        this.errorView = require(root, R.id.error_view);
        this.contentView = require(root, R.id.content_view);
        // The empty_state view must be a LinearLayout, because the type argument of require is
        // inferred from the EmptyState constructor's parameter.
        this.emptyState = new EmptyState(require(root, R.id.empty_state));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentTemplatesListBinding bind(View root) {
        // The children's ids are searched inside toolbarView, not root, so backButton, nextButton
        // and title only match views within the toolbar. The upgrade panel's header, description
        // and upgradeBtn are scoped to that panel the same way.
        View toolbarView = require(root, R.id.toolbar);
        Toolbar toolbar = new Toolbar((LinearLayout) toolbarView, require(toolbarView, R.id.backButton),
                require(toolbarView, R.id.nextButton), require(toolbarView, R.id.title));
        View upgradeView = require(root, R.id.licenseUpgrade);
        LicenseUpgrade licenseUpgrade = new LicenseUpgrade((LinearLayout) upgradeView, require(upgradeView, R.id.header),
                require(upgradeView, R.id.description), require(upgradeView, R.id.upgradeBtn));
        // The root must be a ConstraintLayout or this cast fails; contentContainer and
        // templatesList are the last lookups bind makes before the constructor's own.
        return new FragmentTemplatesListBinding((ConstraintLayout) root, require(root, R.id.contentContainer), toolbar,
                licenseUpgrade, require(root, R.id.templatesList));
    }

    /**
     * The cast here is unchecked and erases to View, so it never fails inside this method. A wrong
     * view type is caught only by the cast the compiler inserts where the result is assigned, for
     * example an ImageView parameter receiving the view found for backButton.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    /** The toolbar row: back button, next button and title. */
    public static final class Toolbar {
        public final LinearLayout root;
        public final ImageView backButton;
        public final TextView nextButton;
        public final TextView title;

        public Toolbar(LinearLayout root, ImageView backButton, TextView nextButton, TextView title) {
            this.root = root;
            this.backButton = backButton;
            this.nextButton = nextButton;
            this.title = title;
        }
    }

    /** The panel shown when the licence lacks templates: header, description and upgrade button. */
    public static final class LicenseUpgrade {
        public final LinearLayout root;
        public final TextView header;
        public final TextView description;
        public final TextView upgradeBtn;

        public LicenseUpgrade(LinearLayout root, TextView header, TextView description, TextView upgradeBtn) {
            this.root = root;
            this.header = header;
            this.description = description;
            this.upgradeBtn = upgradeBtn;
        }
    }

    /** The panel shown when the templates could not be loaded. */
    public static final class EmptyState {
        public final LinearLayout root;

        public EmptyState(LinearLayout root) {
            this.root = root;
        }
    }
}
