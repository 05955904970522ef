package constants;

/** A constant of an unsigned type; value keeps the bits of the stored signed number (UByte 200 is kept as byte -56). */
public final class UnsignedConstant extends ConstantValue {
    public UnsignedConstant(byte value) {
        super(value);
    }

    public UnsignedConstant(short value) {
        super(value);
    }

    public UnsignedConstant(int value) {
        super(value);
    }

    public UnsignedConstant(long value) {
        super(value);
    }
}
