/*
 * Holds a templates list fragment; the selection handler adds one to a snackbar's callbacks.
 */
package template.editor;

public final class FragmentHolder {

    public final TemplatesListFragment fragment;

    public FragmentHolder(TemplatesListFragment templatesListFragment) {
        this.fragment = templatesListFragment;
    }
}
