package mediautil;

/** media.ByteReader under the name some readers use. */
public class ByteReader extends media.ByteReader {
}
