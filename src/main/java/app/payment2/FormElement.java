package app.payment2;

/** One element of a form: the flows of its field values and of the ids of its text fields. */
public interface FormElement {
    rn.i_2 fieldValuesFlow();

    rn.i_2 textFieldIdsFlow();
}
