/*
 * Wraps java.util.zip.CRC32 as a MessageDigest named CRC: every update goes to the crc field,
 * reset clears it, and the digest is its 32-bit value as four bytes.
 */
package app.core;

import java.security.MessageDigest;
import java.util.zip.CRC32;

/**
 * CRC32 message digest.
 */
public final class CrcDigest extends MessageDigest {

    public CRC32 crc = new CRC32();

    public CrcDigest() {
        super("CRC");
    }

    @Override
    public byte[] engineDigest() {
        byte[] digest = new byte[4];
        long val = crc.getValue();
        // Big-endian order: a checksum of 0x12345678 gives bytes 0x12, 0x34, 0x56, 0x78.
        digest[0] = (byte) ((val & 0xff000000) >> 24);
        digest[1] = (byte) ((val & 0x00ff0000) >> 16);
        digest[2] = (byte) ((val & 0x0000ff00) >> 8);
        digest[3] = (byte) ((val & 0x000000ff) >> 0);
        return digest;
    }

    @Override
    public void engineReset() {
        crc.reset();
    }

    @Override
    public void engineUpdate(byte in) {
        crc.update(in);
    }

    @Override
    public void engineUpdate(byte[] in, int offset, int length) {
        crc.update(in, offset, length);
    }
}
