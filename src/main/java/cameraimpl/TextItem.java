package cameraimpl;

/** A surface as the supported combinations count it: its format class and its size class. */
public final class TextItem {
    public final int configType;
    public final int configSize;

    public TextItem(int configType, int configSize) {
        this.configType = configType;
        this.configSize = configSize;
    }
}
