package descriptors;

import java.util.List;

/** A type parameter: its position in its owner's list and its upper bounds. */
public interface TypeParameterModel extends ClassifierModel {
    int getIndex();

    List getUpperBounds();
}
