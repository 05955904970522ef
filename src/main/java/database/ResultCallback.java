package database;

/** The outcome of one database operation: onSuccess with its value, or onError with the message. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Object details, String errorMessage);
}
