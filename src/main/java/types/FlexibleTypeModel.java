package types;

import java.util.List;

/** A type known only between two bounds, as platform types are; it reads as its lower bound. */
public class FlexibleTypeModel extends AbstractTask {
    public final SimpleTypeModel lowerBound;
    public final SimpleTypeModel upperBound;

    public FlexibleTypeModel(SimpleTypeModel lowerBound, SimpleTypeModel upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public Constructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
