package com.solsalix.attache.pbefilter;

import javax.crypto.spec.PBEKeySpec;

/**
 * Encapsulates data needed to encrypt/decrypt data.
 */
public class PBEFilterHeader {

    /**
     * Iteration count used in algorithm (maximum 0xFFFF)
     */
    private final int iterationCount;

    /**
     * Salt used in password encryption
     */
    private final byte[] salt;

    /**
     * Full header data (including iteration count and salt)
     */
    private final byte[] bytes;

    // =================================================

    /**
     * Initializes a filter header with the given data.
     *
     * @param iterationCount
     *            the number of iterations to use when encrypting the password
     * @param salt
     *            the random bytes for additional password protection
     */
    protected PBEFilterHeader(int iterationCount, byte[] salt) {

        // Layout: iteration count in two bytes, least significant first, then one salt-length
        // byte, then the salt. For example, count 65535 with an 8-byte salt gives FF FF 08 plus 8
        // salt bytes, 11 bytes in all.
        this.iterationCount = iterationCount;
        this.salt = salt.clone();

        byte[] iterationCountBytes = getIterationCountBytes(iterationCount);

        int icBytesLen = iterationCountBytes.length;
        bytes = new byte[icBytesLen + 1 + salt.length];

        System.arraycopy(iterationCountBytes, 0, bytes, 0, icBytesLen);
        // The length takes one unsigned byte, so the salt must stay within MAX_SALT_LENGTH (255).
        bytes[icBytesLen] = (byte) salt.length;
        System.arraycopy(salt, 0, bytes, icBytesLen + 1, salt.length);
    }

    // =================================================

    /**
     * Creates a filter header with filter specification data.
     */
    public static PBEFilterHeader getInstance(PBEFilterSpec filterSpec) {

        PBEKeySpec keySpec = filterSpec.getKeySpec();
        int iterationCount = keySpec.getIterationCount();
        byte[] salt = keySpec.getSalt();

        return new PBEFilterHeader(iterationCount, salt);
    }

    /**
     * Creates a filter header with data contained in the given message.
     *
     * @param message
     *            the message to parse for filter header data
     */
    public static PBEFilterHeader getInstance(byte[] message) {

        // Expects the message to start with a complete header. A message shorter than three bytes
        // plus the salt length throws ArrayIndexOutOfBoundsException.
        int iterationCount = getIterationCount(message[0], message[1]);
        // Masking reads the length as 0 to 255 rather than as a negative byte.
        byte[] salt = new byte[message[2] & 0xFF];
        System.arraycopy(message, 3, salt, 0, salt.length);

        return new PBEFilterHeader(iterationCount, salt);
    }

    // =================================================

    /**
     * Gets the number of algorithm iterations using each byte of data as an unsigned integer.
     *
     * @param lsb
     *            least significant byte of the iteration count
     * @param msb
     *            most significant byte of the iteration count
     */
    private static int getIterationCount(byte lsb, byte msb) {

        // Masking prevents sign extension. Bytes FF FF give 65535, not -1.
        int iLSB = (int) lsb & 0xFF;
        int iMSB = (int) msb & 0xFF;

        return iLSB | (iMSB << 8);
    }

    /**
     * Gets the 2 bytes of data used for iteration count in a char or short.
     *
     * @param iterationCount
     *            the iteration count used to create an encryption key
     */
    private static byte[] getIterationCountBytes(int iterationCount) {

        // Only the low 16 bits are kept, so the count must stay within MAX_ITERATION_COUNT
        // (65535). For example, 65536 would be written as 00 00.
        byte[] retVal = new byte[2];
        retVal[0] = (byte) iterationCount;
        retVal[1] = (byte) (iterationCount >> 8);
        return retVal;
    }

    // =================================================

    /**
     * Gets the header bytes in the correct order for insertion into the message.
     */
    public byte[] getBytes() {
        return bytes.clone();
    }

    /**
     * Gets a password spec based on the given filter spec using values from this filter header.
     *
     * @param filterSpec
     *            the filter spec containing the (char) password to be transformed into bytes
     */
    public PBEKeySpec getKeySpec(PBEFilterSpec filterSpec) {
        // Only the password comes from the spec. Salt and iteration count are those parsed from
        // the message.
        return new PBEKeySpec(filterSpec.getKeySpec().getPassword(), salt, iterationCount);
    }

    /**
     * Gets the data after the filter header is stripped off the beginning.
     */
    public byte[] getPayload(byte[] message) {

        // Uses this header's length, so the header must have been parsed from this same message.
        byte[] payload = new byte[message.length - bytes.length];
        System.arraycopy(message, bytes.length, payload, 0, payload.length);
        return payload;
    }

    /**
     * Combines the filter header with the given payload.
     *
     * @param payload
     *            the payload to be added after the filter header
     */
    public byte[] getMessage(byte[] payload) {

        byte[] message = new byte[bytes.length + payload.length];
        System.arraycopy(bytes, 0, message, 0, bytes.length);
        System.arraycopy(payload, 0, message, bytes.length, payload.length);
        return message;
    }
}
