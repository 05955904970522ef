package D5;

/** Where a catalogue item is loaded from. */
public class o_2 {
}
