/*
 * Resource ids a confirmation dialog reads: description, icon, message, and negative and positive
 * texts.
 */
package app.core3;

public interface ConfirmDialogResources {

    public abstract int getDescriptionResId();

    public int getIconResId();

    public int getMessageResId();

    public int getNegativeTextResId();

    public int getPositiveTextResId();
}
