package elements;

import flow.ValueFlow;

/** One element of a form; its value flow gives its current field values. */
public interface FormElement {
    ValueFlow valueFlow();
}
