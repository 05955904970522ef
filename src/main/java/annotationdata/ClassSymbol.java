package annotationdata;

/** The symbol a ClassSymbolSource finds for a class id. */
public interface ClassSymbol {
}
