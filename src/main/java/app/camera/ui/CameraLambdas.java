/*
 * Holds one shared IndexedLambda, built with index 21.
 */
package app.camera.ui;

import lambdas.IndexedLambda;

public abstract class CameraLambdas {
    public static final IndexedLambda lambda = new IndexedLambda(21);
}
