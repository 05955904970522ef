/*
 * Adapts a DescriptorRenderer into a one-argument Kotlin function, so a joining routine can turn
 * each item into text through renderType.
 */
package rendering;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** A DescriptorRenderer's transform for joining items; kind 2 renders a supertype. */
public final class RendererLambda implements Function1 {
    public final DescriptorRenderer renderer;
    public final int kind;

    public RendererLambda(DescriptorRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Every item must be a KotlinType or the cast throws; kind is not read here, so every
        // instance renders items the same way.
        return renderer.renderType((KotlinType) item);
    }
}
