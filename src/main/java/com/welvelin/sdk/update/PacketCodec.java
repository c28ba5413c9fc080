/*
 * Frames and checks the firmware-update packets PrinterUpdater exchanges with the printer, and
 * remembers the function code of the last good reply for lastCommand.
 * Frame (chosen here, the callers fix only code + payload): STX 0x02, function code, payload length
 * as a big-endian U16, payload, checksum, ETX 0x03. The checksum is the low byte of the sum of the
 * code, the two length bytes and the payload. Bytes after the ETX are ignored. putInt writes
 * big-endian, like the U16 block length PrinterUpdater writes itself.
 */
package com.welvelin.sdk.update;

import java.util.Arrays;

final class PacketCodec {
    private static final byte STX = 0x02;
    private static final byte ETX = 0x03;
    private static int lastCommand = -1;

    private PacketCodec() {
    }

    static byte[] pack(byte command, byte[] payload, int length) {
        byte[] frame = new byte[length + 6];
        frame[0] = STX;
        frame[1] = command;
        frame[2] = (byte) (length >> 8);
        frame[3] = (byte) length;
        System.arraycopy(payload, 0, frame, 4, length);
        frame[length + 4] = checksum(frame, length + 3);
        frame[length + 5] = ETX;
        return frame;
    }

    /**
     * Returns the payload of a well-formed frame, or null.
     */
    static byte[] unpack(byte[] frame) {
        if (frame.length < 6 || frame[0] != STX) {
            return null;
        }
        int length = (frame[2] & 0xFF) << 8 | frame[3] & 0xFF;
        if (frame.length < length + 6 || frame[length + 5] != ETX || frame[length + 4] != checksum(frame, length + 3)) {
            return null;
        }
        lastCommand = frame[1] & 0xFF;
        return Arrays.copyOfRange(frame, 4, length + 4);
    }

    static int lastCommand() {
        return lastCommand;
    }

    static void putInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }

    /**
     * Sum of frame[1..end] inclusive, low byte.
     */
    private static byte checksum(byte[] frame, int end) {
        int sum = 0;
        for (int i = 1; i <= end; i++) {
            sum += frame[i] & 0xFF;
        }
        return (byte) sum;
    }
}
