/*
 * Holds two shared icon preview wrappers built at class load. The last wrapper constructed here
 * pairs a key with index 0, the sample retry error screen.
 */
package app.sheet.content;

import composables.ComposableContent;

public abstract class PreviewLambdas {

    public static final ComposableContent IconA;
    public static final ComposableContent IconB;

    static {
        IconA = new ComposableContent(-117198573, IconPreviewLambda.previewIconA, false);
        IconB = new ComposableContent(-2052014915, IconPreviewLambda.previewIconB, false);
        new ComposableContent(-530833761, IconPreviewLambda.previewButtonA, false);
        new ComposableContent(-1209818533, ComposeScreenLambdas.Lambda0, false);
    }
}
