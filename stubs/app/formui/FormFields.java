// Stand-in for the payment SDK's form sections (Stripe), not the real SDK.
package app.formui;

import app.text.Label;

import java.util.Collections;
import java.util.List;

/**
 * Puts form fields into sections.
 */
public final class FormFields {
    private FormFields() {
    }

    /**
     * A section of fields under title.
     */
    public static Section sectionOf(Label title, List fields) {
        return new Section(title, fields);
    }

    /**
     * A section of one field, under title (null for none).
     */
    public static Section sectionFor(Object field, Label title) {
        return new Section(title, Collections.singletonList(field));
    }

    /**
     * A group of fields shown together under an optional title.
     */
    public static final class Section {
        public final Label title;
        public final List fields;

        public Section(Label title, List fields) {
            this.title = title;
            this.fields = fields;
        }
    }
}
