package datacomponents;

/** Turns compiled classes into class symbols. */
public interface DataComponents {
    annotationdata.ClassSymbol toClassSymbol(binaryclasses.BinaryClass binaryClass);
}
