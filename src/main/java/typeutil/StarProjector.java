package typeutil;

import descriptors.TypeParameterModel;

import java.util.ArrayList;
import java.util.List;

import types.AbstractTask;
import types.SimpleTypeModel;
import types.StarTypeProjection;

/** Star-projects the arguments of a type. */
public final class StarProjector {
    private StarProjector() {
    }

    /**
     * The type with every argument replaced by a star projection of its parameter; a type whose
     * constructor has no parameters is returned as it is.
     */
    public static AbstractTask replaceAll(SimpleTypeModel type) {
        List parameters = type.getConstructor().getParameters();
        if (parameters.isEmpty()) {
            return type;
        }
        ArrayList stars = new ArrayList<>(parameters.size());
        for (Object parameter : parameters) {
            stars.add(new StarTypeProjection((TypeParameterModel) parameter));
        }
        return new SimpleTypeModel(type.getConstructor(), stars);
    }
}
