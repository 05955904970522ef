package export;

/** The export part of the video creation screen's Koin scope. */
public final class ExportComponent {
}
