package app.bridge3;

/**
 * The six parts of an address form, in the order the form's fields fill them. A value built from
 * a typed query alone holds it as the third part (the first address line).
 */
public final class TextValue {
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;
    public final String fifthPart;
    public final String sixthPart;

    public TextValue(String firstPart, String secondPart, String thirdPart, String fourthPart, String fifthPart, String sixthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.fifthPart = fifthPart;
        this.sixthPart = sixthPart;
    }

    public TextValue(String thirdPart) {
        this(null, null, thirdPart, null, null, null);
    }
}
