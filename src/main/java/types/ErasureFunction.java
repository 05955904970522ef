package types;

import camera.usecase.UseCaseHolder;

import descriptors.TypeParameterModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import typeutil.StarProjector;

/**
 * Kind 0 erases a type parameter (the argument is an ErasureKey): a parameter that is already
 * being erased, or has no upper bound, gives the holder's supertype erasure; otherwise its first
 * upper bound, star-projected when it is a simple type.
 */
public final class ErasureFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ErasureFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        ErasureKey key = (ErasureKey) argument;
        UseCaseHolder holder = (UseCaseHolder) target;
        TypeParameterModel parameter = key.typeParameter;
        Set visited = key.attributes.visitedTypeParameters;
        List upperBounds = parameter.getUpperBounds();
        if ((visited != null && visited.contains(parameter)) || upperBounds.isEmpty()) {
            return holder.getSupertypeErasure(key.attributes);
        }
        AbstractTask bound = ((TypeModel) upperBounds.get(0)).unwrap();
        if (bound instanceof SimpleTypeModel) {
            return StarProjector.replaceAll((SimpleTypeModel) bound);
        }
        return bound;
    }
}
