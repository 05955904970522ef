package paramdecl;

import java.util.List;

/** A function: its value parameters (ValueParameter) in order. */
public interface FunctionInfo {
    List getValueParameters();
}
