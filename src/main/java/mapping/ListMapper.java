package mapping;

import java.util.List;

/** Maps a list of values to the given class (app.dispatch2.DispatchingLambda kind 9). */
public interface ListMapper {
    Object mapList(Class targetClass, List sourceList);
}
