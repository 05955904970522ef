package cloudapi;

/** A source whose content is loaded from the content server, suspending until it arrives. */
public interface CaptionsSource {
    Object load(kotlin.coroutines.Continuation continuation);
}
