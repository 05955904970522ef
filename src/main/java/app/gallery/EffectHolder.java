/*
 * A Holder with one mutable field that stores a CountdownView and starts as null.
 */
package app.gallery;

import media.Holder;

import app.dialog.CountdownView;

public final class EffectHolder implements Holder {

    public CountdownView effect;
}
