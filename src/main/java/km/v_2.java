package km;

/** The owner of copied value parameters (app.core2.ViewTagsKt.copyValueParameters). */
public interface v_2 {
}
