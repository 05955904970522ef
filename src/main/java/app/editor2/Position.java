/*
 * Lists four placements, each with a fixed integer id from 0 to 3 that PositionCompanion.fromId
 * maps back to its constant.
 */
package app.editor2;

public enum Position {
    START(0),
    BOTTOM(1),
    END(2),
    NONE(3);

    private static final Ml.a_2 entries = app.core2.EnumEntriesBuilder.a(values());
    public static final PositionCompanion Companion = new PositionCompanion();
    private final int id;

    Position(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
