package app.model;

/** What kind of object an account is saved for. */
public enum ObjectType {
    CUSTOMER_OBJECT
}
