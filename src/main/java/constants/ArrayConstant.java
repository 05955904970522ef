package constants;

import java.util.List;

/** An array of constants (elements: ConstantValue). */
public class ArrayConstant extends ConstantValue {
    public final List elements;

    public ArrayConstant(List elements) {
        super(elements);
        this.elements = elements;
    }
}
