/*
 * Wraps a BoxSource as a MediaBox whose getType always returns one fixed integer.
 */
package media2;

import boxes.BoxSource;

public final class TypedBox implements MediaBox {
    public final BoxSource source;
    
    public TypedBox(BoxSource source) {
        this.source = source;
    }
    
    @Override
    public final int getType() {
        return 1718776947;
    }
}
