package core;

/** Frame shapes the editor asks media for; ratio() is width over height. */
public enum AspectRatioType {
    /** Portrait video, 9:16. */
    VIDEO(9f / 16f);

    private final float ratio;

    AspectRatioType(float ratio) {
        this.ratio = ratio;
    }

    public float ratio() {
        return ratio;
    }
}
