package languages;

/** A captions language: the code sent to the transcription service and the name shown in the list. */
public interface Language {
    String code();

    String getDisplayName();
}
