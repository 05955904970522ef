package xm;

/** The source a class declaration may carry (app.core2.ViewTagsKt.findNearestClassDescriptor). */
public class C_2 {
}
