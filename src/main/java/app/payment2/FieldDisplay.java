/*
 * Exposes a field's message resolver, validity flag and nullable icon id.
 */
package app.payment2;

import labels.ButtonLabelResolver;

public interface FieldDisplay {
    ButtonLabelResolver getMessage();

    boolean isValid();

    Integer getIcon();
}
