package common;

/**
 * A mutable reference to a byte array: listeners and file reads fill it for the code that waits on
 * them.
 */
public class ByteHolder {

    public byte[] data;

    public ByteHolder(byte[] data) {
        this.data = data;
    }
}
