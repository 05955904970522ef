/*
 * Stands in for the empty modifier by handing each Modifier call to EmptyModifier.INSTANCE, so it
 * holds no elements, folds return the initial value and chaining yields the other modifier. It
 * keeps one shared instance and no state of its own.
 */
package ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty modifier under the name the payment screens use; each member hands on to ui.EmptyModifier. */
public final class BaseModifier implements Modifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return EmptyModifier.INSTANCE.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return EmptyModifier.INSTANCE.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return EmptyModifier.INSTANCE.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return EmptyModifier.INSTANCE.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // Gives other itself, so BaseModifier.INSTANCE.then(m) is m and this object drops out of
        // the chain.
        return EmptyModifier.INSTANCE.then(other);
    }

    @Override
    public String toString() {
        return EmptyModifier.INSTANCE.toString();
    }
}
