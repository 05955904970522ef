package A5;

/** The result of loading a catalogue item. */
public abstract class t_2 {
}
