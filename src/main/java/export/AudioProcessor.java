package export;

/** Produces the export's audio while the video is encoded. */
public interface AudioProcessor {
}
