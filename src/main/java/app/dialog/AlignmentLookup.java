/*
 * Maps a stored position index back to an Alignment.
 */
package app.dialog;

public final class AlignmentLookup {

    public static Alignment fromIndex(int index) {
        Alignment alignmentType;
        Alignment[] alignments = Alignment.values();
        int length = alignments.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                alignmentType = null;
                break;
            }
            alignmentType = alignments[i];
            if (alignmentType.getIndex() == index) {
                break;
            }
            i++;
        }
        // An index that no constant carries, such as 7 or -1, yields the default CENTER rather
        // than null.
        if (alignmentType == null) {
            return Alignment.getDefault();
        }
        return alignmentType;
    }
}
