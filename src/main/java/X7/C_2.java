package X7;

/** A sticker (gif) could not be loaded; the editor logs it and goes on without the hi-res gif. */
public class C_2 extends Exception {
    public C_2(String message, Throwable cause) {
        super(message, cause);
    }
}
