/*
 * Holds shared composable content wrappers. Each is built once at class load by pairing a fixed
 * integer key with one of the ComposeScreenLambdas or IconPreviewLambda instances.
 */
package app.sheet.content;

import composables.ComposableContent;

public abstract class ButtonLambdas {

    public static final ComposableContent AnimatedLambda;
    public static final ComposableContent SecondaryLambda;
    public static final ComposableContent IconLambda;
    public static final ComposableContent LabelLambda;
    public static final ComposableContent FooterLambda;

    static {
        // Wraps index 1, so invoking AnimatedLambda runs animatedContent.
        AnimatedLambda = new ComposableContent(-822699089, ComposeScreenLambdas.Lambda1, false);
        new ComposableContent(645670521, IconPreviewLambda.previewButtonC, false);
        new ComposableContent(1361912381, ComposeScreenLambdas.Lambda5, false);
        new ComposableContent(205785441, IconPreviewLambda.previewButtonD, false);
        // SecondaryLambda (index 6) and LabelLambda (index 2) both draw the wide shimmer bar,
        // while IconLambda (index 7) and FooterLambda (index 3) draw the square one.
        SecondaryLambda = new ComposableContent(-983776976, ComposeScreenLambdas.Lambda6, false);
        IconLambda = new ComposableContent(1704498329, ComposeScreenLambdas.Lambda7, false);
        new ComposableContent(922027301, ComposeScreenLambdas.Lambda8, false);
        new ComposableContent(-1205081696, IconPreviewLambda.previewButtonB, false);
        LabelLambda = new ComposableContent(-1477221777, ComposeScreenLambdas.Lambda2, false);
        FooterLambda = new ComposableContent(347978968, ComposeScreenLambdas.Lambda3, false);
        new ComposableContent(-803806876, ComposeScreenLambdas.Lambda4, false);
    }
}
