package types;

import descriptors.TypeParameterModel;

import java.util.List;

import typemodel.TypeVariance;

/**
 * The projection `*` standing for any argument of a type parameter: out-projected, with the
 * parameter's first upper bound as its type (none when it has no bound).
 */
public final class StarTypeProjection extends TypeProjection {
    public final TypeParameterModel typeParameter;

    public StarTypeProjection(TypeParameterModel typeParameter) {
        super(TypeVariance.OUT, firstUpperBound(typeParameter));
        this.typeParameter = typeParameter;
    }

    private static Object firstUpperBound(TypeParameterModel typeParameter) {
        List bounds = typeParameter.getUpperBounds();
        return bounds.isEmpty() ? null : bounds.get(0);
    }
}
