/*
 * Fixed set of ten editor modes. Each one is an EditorAction identified by an index from 0 to 9,
 * and toString gives its readable name.
 */
package app.captions2;

public final class EditorMode extends EditorAction {
    public static final EditorMode ADD_CAPTIONS = new EditorMode(0);
    public static final EditorMode ADD_LOWER_THIRD = new EditorMode(1);
    public static final EditorMode ADD_STICKER = new EditorMode(2);
    public static final EditorMode ADD_TEXT = new EditorMode(3);
    public static final EditorMode DEFAULT = new EditorMode(4);
    public static final EditorMode EDIT_CAPTIONS = new EditorMode(5);
    public static final EditorMode EDIT_PIXELATION = new EditorMode(6);
    public static final EditorMode EDIT_VIDEO_RANGES = new EditorMode(7);
    public static final EditorMode EDIT_VOLUME = new EditorMode(8);
    public static final EditorMode RECORD_VOICE = new EditorMode(9);
    /**
     * The mode's position in the constant list. toString maps it back to a name, and each constant
     * gets a distinct index.
     */
    public final int index;

    public EditorMode(int i) {
        this.index = i;
    }

    @Override
    public final String toString() {
        switch (this.index) {
            case 0:
                return "AddCaptions";
            case 1:
                return "AddLowerThird";
            case 2:
                return "AddSticker";
            case 3:
                return "AddText";
            case 4:
                return "Default";
            case 5:
                return "EditCaptions";
            case 6:
                return "EditPixelation";
            case 7:
                return "EditVideoRanges";
            case 8:
                return "EditVolume";
            // Index 9 and any index outside 0 to 8 all print as RecordVoice, so a constant built
            // with a stray index shows up under that name.
            default:
                return "RecordVoice";
        }
    }
}
