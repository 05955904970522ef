package callbacks;

/** Told whether a release went through: onSuccess with its result, or onError. */
public interface ReleaseCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
