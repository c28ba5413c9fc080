/*
 * The firmware image and the values PrinterUpdater sends about it: target type, start address,
 * data length, and the image cut into blocks.
 * Choices: blocks are 1024 bytes (the last one may be shorter); the target type is the OS type set
 * by setOsType; manufacturer and model are only kept, as the 9-byte metadata PrinterUpdater builds
 * has no room for them; load fails (returns 1) for an empty image.
 */
package com.welvelin.sdk.update;

import java.util.Arrays;

class UpdateParams {
    private static final int BLOCK_SIZE = 1024;

    private String manufacturer;
    private String model;
    private byte osType;
    private int startAddress;
    private byte[] data = new byte[0];

    void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    void setModel(String model) {
        this.model = model;
    }

    void setOsType(byte osType) {
        this.osType = osType;
    }

    /**
     * Returns 0 when the image is taken, 1 when it is empty.
     */
    int load(int startAddress, byte[] firmware) {
        if (firmware.length == 0) {
            return 1;
        }
        this.startAddress = startAddress;
        data = firmware;
        return 0;
    }

    byte getTargetType() {
        return osType;
    }

    int getStartAddress() {
        return startAddress;
    }

    int getDataLength() {
        return data.length;
    }

    int getBlockCount() {
        return (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
    }

    byte[] getBlock(int index) {
        int from = index * BLOCK_SIZE;
        return Arrays.copyOfRange(data, from, Math.min(from + BLOCK_SIZE, data.length));
    }
}
