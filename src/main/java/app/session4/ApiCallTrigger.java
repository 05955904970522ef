package app.session4;

/**
 * Cancel trigger: A call of the public cancel API.
 */
public final class ApiCallTrigger extends ActionBinding {
    public static final ApiCallTrigger INSTANCE = new ApiCallTrigger();
}
