package source;

/** The timeline a recording track plays along (none until the track is ready). */
public interface CaptionsSource {
}
