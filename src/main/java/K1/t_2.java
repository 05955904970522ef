package K1;

/** Maps offsets of the original text to the transformed text (O). */
public interface t_2 {
    int O(int offset);
}
