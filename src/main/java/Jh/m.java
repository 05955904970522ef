package Jh;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

/** Graphics layer blocks over a state, picked by kind; kind 3 sets the layer's shadow elevation to the animated elevation (dp). */
public final class m implements Tl.k_2 {
    private final State state;
    private final int kind;

    public m(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a(Object p1) {
        GraphicsLayerScope scope = (GraphicsLayerScope) p1;
        switch (this.kind) {
            default:
                scope.setShadowElevation(((Dp) this.state.getValue()).getValue() * scope.getDensity());
                break;
        }
        return Unit.INSTANCE;
    }
}
