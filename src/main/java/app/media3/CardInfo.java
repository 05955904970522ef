package app.media3;

/**
 * The two text lines that show a payment option in the sheet: its title and, when it has one, a
 * subtitle (null for none).
 */
public final class CardInfo {
    public final String title;
    public final String subtitle;

    public CardInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
