/*
 * Reads the bytes the printer sends back. It starts one ResponseLoop thread for the life of the
 * port; while enabled is true the loop polls readBytes and posts what it got to handler, which
 * passes plain replies to the listener's onReceivePrint through handleResponse. BluetoothPrinter
 * sets input when it connects and clears it when the link closes.
 * Choices: up to 1024 bytes are taken per read; readBytes waits, while enabled, for a reply, and
 * each posted message carries its own reply; readAvailable never
 * blocks (it reads only what is already available); toHex writes upper-case pairs separated by
 * spaces.
 */
package com.welvelin.sdk;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class ResponseReader {
    volatile boolean enabled = false;
    volatile byte[] response;
    int length = 1024;
    final Handler handler;
    final OnPrinterListener listener;
    volatile InputStream input;

    ResponseReader(OnPrinterListener listener) {
        this.listener = listener;
        handler = new ResponseHandler(this);
        new Thread(new ResponseLoop(this), "printer-response").start();
    }

    /**
     * Returns the next reply, or null once enabled is turned off.
     */
    byte[] readBytes(int max) {
        while (enabled) {
            byte[] got = readAvailable(max);
            if (got != null) {
                return got;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the bytes already waiting, at most max of them, or null when there are none or the
     * link is closed.
     */
    synchronized byte[] readAvailable(int max) {
        InputStream in = input;
        if (in == null) {
            return null;
        }
        try {
            int available = in.available();
            if (available <= 0) {
                return null;
            }
            byte[] buffer = new byte[Math.min(available, max)];
            int count = in.read(buffer);
            if (count <= 0) {
                return null;
            }
            return count == buffer.length ? buffer : Arrays.copyOf(buffer, count);
        } catch (IOException e) {
            return null;
        }
    }

    String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }

    void handleResponse(byte[] bytes) {
        listener.onReceivePrint(bytes);
    }
}
