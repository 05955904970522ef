package app.submit;

/** A submit of a form's value: whether a value was there before, and how many fields changed. */
public final class SubmitRequest {
    public final String value;
    public final boolean hadPrevious;
    public final Integer changedCount;

    public SubmitRequest(String value, boolean hadPrevious, Integer changedCount) {
        this.value = value;
        this.hadPrevious = hadPrevious;
        this.changedCount = changedCount;
    }
}
