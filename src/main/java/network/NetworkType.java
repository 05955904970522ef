package network;

/** Kind of the active network connection; label is the text reported for it. */
public enum NetworkType {
    WiFi("wifi"),
    Mobile2G("2G"),
    Mobile3G("3G"),
    Mobile4G("4G"),
    Mobile5G("5G"),
    Unknown("unknown");

    private final String label;

    NetworkType(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
