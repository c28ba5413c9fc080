/*
 * One Bluetooth Classic printer link. connect opens an RFCOMM socket to the MAC through the SPP
 * UUID and hands its input stream to a ResponseReader, whose loop passes replies and status frames
 * to the OnPrinterListener. The other methods write ESC/POS commands or short command frames to
 * the socket. A receiver on the application context reports the adapter turning on or off and an
 * unexpected drop of the connected device. Connection callbacks are posted to the main thread.
 * Listener error codes: -1 when the address is not a MAC, -3 when the socket fails to connect.
 * Choices the callers leave open:
 * - feedLine is LF; feedPaper(n) is ESC J n (n dots); initPrinter is ESC @.
 * - no-argument setters use the plain value: setLeftMargin GS L 0 0, setInverse GS B 1,
 *   setUnderline ESC - 1, selectFont ESC M 0 (font A), setFontByModel ESC ! 0 (print mode, font A),
 *   setModelCommands ESC S (standard mode).
 * - setDensity(n) is GS ( K fn 49 n; setCharSpacing(n) is ESC SP n; selfTest is GS ( A n=0 m=2.
 * - printBitmap sends GS v 0 (mode 0) at the bitmap's own size; a pixel prints when it is opaque
 *   and its luminance is below threshold, and a threshold of 0 or less means 128.
 * - short command frames are 10 FF code, after the firmware-update frame 10 FF E0 AA AA; the codes
 *   are chosen here: power off 01, sleep 02, wake up 03, keep-alive 04, reset 05, cancel job 06,
 *   flush 07.
 * - writeString encodes text as GBK, the code page of Chinese ESC/POS printers.
 * - readResponse(ms) waits up to ms milliseconds for a reply and returns once 50 ms pass with no
 *   new byte; it turns the reply loop off for the rest of the connection (the firmware updater
 *   reads each answer itself), and connect turns it on again.
 * - resetPrinter sends nothing: it drops the reply bytes not read yet, so the next read gets a
 *   fresh answer. flush flushes the socket's output stream.
 */
package com.welvelin.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

class BluetoothPrinter {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final OnPrinterListener listener;
    private final ResponseReader reader;
    private BluetoothSocket socket;
    private OutputStream output;
    private String address;

    BluetoothPrinter(Context context, OnPrinterListener listener) {
        this.listener = listener;
        reader = new ResponseReader(listener);
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    if (state == BluetoothAdapter.STATE_ON) {
                        listener.onsateOn();
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        close();
                        listener.onsateOFF();
                    }
                } else {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (socket != null && device != null && device.getAddress().equals(address)) {
                        close();
                        listener.onAbnormaldisconnection();
                    }
                }
            }
        }, filter);
    }

    boolean connect(String addr, String name) {
        if (addr == null || !BluetoothAdapter.checkBluetoothAddress(addr)) {
            reader.handler.post(() -> listener.onConnectedFail(-1));
            return false;
        }
        close();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.cancelDiscovery();
        BluetoothSocket s = null;
        try {
            s = adapter.getRemoteDevice(addr).createRfcommSocketToServiceRecord(SPP_UUID);
            s.connect();
            output = s.getOutputStream();
            reader.input = s.getInputStream();
        } catch (IOException e) {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            reader.handler.post(() -> listener.onConnectedFail(-3));
            return false;
        }
        socket = s;
        address = addr;
        reader.enabled = true;
        reader.handler.post(listener::onConnected);
        return true;
    }

    void disconnect() {
        BluetoothSocket s = socket;
        reader.enabled = false;
        reader.input = null;
        socket = null;
        output = null;
        try {
            if (s != null) {
                s.close();
            }
            reader.handler.post(listener::ondisConnected);
        } catch (IOException e) {
            reader.handler.post(listener::ondisConnectedFail);
        }
    }

    /**
     * Drops the link without reporting it; the caller reports why.
     */
    private void close() {
        BluetoothSocket s = socket;
        reader.enabled = false;
        reader.input = null;
        socket = null;
        output = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    boolean isConnected() {
        BluetoothSocket s = socket;
        return s != null && s.isConnected();
    }

    boolean write(byte[] bytes) {
        OutputStream out = output;
        if (out == null) {
            return false;
        }
        try {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    boolean writeString(String text) {
        return write(text.getBytes(Charset.forName("GBK")));
    }

    void flush() {
        OutputStream out = output;
        if (out != null) {
            try {
                out.flush();
            } catch (IOException ignored) {
            }
        }
    }

    byte[] readResponse(int timeoutMs) {
        reader.enabled = false;
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // real elapsed time bounds the wait for the printer's answer, even while the main looper's clock stands
        long deadline = System.nanoTime() / 1_000_000 + timeoutMs;
        long quietEnd = Long.MAX_VALUE;
        while (true) {
            long now = System.nanoTime() / 1_000_000;
            if (now >= deadline || now >= quietEnd) {
                break;
            }
            byte[] part = reader.readAvailable(reader.length);
            if (part != null) {
                got.write(part, 0, part.length);
                quietEnd = now + 50;
            } else {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        return got.size() == 0 ? null : got.toByteArray();
    }

    void resetPrinter() {
        while (reader.readAvailable(reader.length) != null) {
        }
        reader.response = null;
    }

    void initPrinter() {
        write(new byte[]{0x1B, 0x40});
    }

    void feedLine() {
        write(new byte[]{0x0A});
    }

    void feedPaper(int dots) {
        write(new byte[]{0x1B, 0x4A, (byte) dots});
    }

    void setDensity(int value) {
        write(new byte[]{0x1D, 0x28, 0x4B, 0x02, 0x00, 0x31, (byte) value});
    }

    void setLeftMargin() {
        write(new byte[]{0x1D, 0x4C, 0x00, 0x00});
    }

    void setInverse() {
        write(new byte[]{0x1D, 0x42, 0x01});
    }

    void setUnderline() {
        write(new byte[]{0x1B, 0x2D, 0x01});
    }

    void setCharSpacing(int value) {
        write(new byte[]{0x1B, 0x20, (byte) value});
    }

    void selectFont() {
        write(new byte[]{0x1B, 0x4D, 0x00});
    }

    void setFontByModel() {
        write(new byte[]{0x1B, 0x21, 0x00});
    }

    void setModelCommands() {
        write(new byte[]{0x1B, 0x53});
    }

    boolean selfTest() {
        return write(new byte[]{0x1D, 0x28, 0x41, 0x02, 0x00, 0x00, 0x02});
    }

    void printBitmap(Bitmap bitmap, int threshold) {
        write(raster(bitmap, threshold > 0 ? threshold : 128));
    }

    void sendPowerOff() {
        write(frame(0x01));
    }

    void sendSleep() {
        write(frame(0x02));
    }

    void sendWakeUp() {
        write(frame(0x03));
    }

    void sendKeepAlive() {
        write(frame(0x04));
    }

    void sendReset() {
        write(frame(0x05));
    }

    void sendCancelJob() {
        write(frame(0x06));
    }

    void sendFlush() {
        write(frame(0x07));
    }

    static byte[] frame(int code) {
        return new byte[]{0x10, (byte) 0xFF, (byte) code};
    }

    /**
     * GS v 0 raster image: one bit a pixel, 1 = black, rows of (width + 7) / 8 bytes, MSB first.
     */
    static byte[] raster(Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[8 + rowBytes * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = 0x00;
        data[4] = (byte) rowBytes;
        data[5] = (byte) (rowBytes >> 8);
        data[6] = (byte) height;
        data[7] = (byte) (height >> 8);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int luminance = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
                if ((c >>> 24) >= 128 && luminance < threshold) {
                    data[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
