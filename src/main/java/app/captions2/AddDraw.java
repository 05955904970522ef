/*
 * Stateless editor action with no payload and one shared instance.
 */
package app.captions2;

public final class AddDraw extends EditorAction {
    public static final AddDraw INSTANCE = new AddDraw();

    @Override
    public final String toString() {
        return "AddDraw";
    }
}
