package app.status;

/** A status with its default value (the value CallbackDispatcher kind 9 delivers). */
public enum Status {
    DEFAULT
}
