package instances;

import java.util.List;

import definitions.Definition;
import di.ScopedInstance;
import params.ParameterSet;

/** Builds the instance of a definition; items is the list shared by the instances of one key. */
public interface InstanceBuilder {
    ScopedInstance build(ParameterSet parameters, Definition definition, List<Object> items);
}
