package r0;

/** The priority a scroll runs with; app.core2.ElementItem scrolls with Default. */
public enum U_2 {
    Default,
    UserInput,
    PreventUserInput
}
