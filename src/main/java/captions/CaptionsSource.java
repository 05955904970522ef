package captions;

/** Where an address search's results come from. */
public interface CaptionsSource {
}
