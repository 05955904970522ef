package captions;

/**
 * An error sent back over a platform channel: its code, its message and details (the mobile
 * number it was about, which may be null).
 */
public final class CaptionsRepository extends RuntimeException {
    public final String code;
    public final String param;
    public final String mobileNo;

    public CaptionsRepository(String code, String param, String mobileNo) {
        super(param);
        this.code = code;
        this.param = param;
        this.mobileNo = mobileNo;
    }
}
