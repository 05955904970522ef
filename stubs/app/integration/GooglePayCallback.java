package app.integration;

/** Stand-in for the Google Pay launcher's result callback: gets the launcher's result (and an extra value, null here). */
public interface GooglePayCallback {
    void invoke(Object result, Object extra);
}
