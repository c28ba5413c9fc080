/*
 * Stand-in for BluetoothKit's SearchRequest: how long BluetoothClient.search runs Bluetooth
 * Classic discovery; each searchBluetoothClassicDevice(ms) adds to it.
 */
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int classicDuration;

    private SearchRequest(int classicDuration) {
        this.classicDuration = classicDuration;
    }

    public int getClassicDuration() {
        return classicDuration;
    }

    public static class Builder {
        private int classicDuration;

        public Builder searchBluetoothClassicDevice(int duration) {
            classicDuration += duration;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(classicDuration);
        }
    }
}
