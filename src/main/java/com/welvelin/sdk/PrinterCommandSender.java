/*
 * Builds the A50 model's commands and sends each one through the BYPrintPort it was given, so
 * they travel over that port's Bluetooth link.
 * Choices the callers leave open:
 * - setFontSize(n) and setCharSize(w, h) are GS ! with the raw size byte (GS ! ((w & 7) << 4 | h & 7)
 *   for the latter, 0 = normal size); setDoubleWidth is ESC ! 0x20.
 * - setJustify(n) is ESC a n; setLineFeedMode(n) is ESC 3 n (line spacing n dots).
 * - setMargins(m, n) is GS L m n (left margin, low and high byte); setPosition(m, n) is ESC $ m n
 *   (absolute position, low and high byte).
 * - cutPaper is GS V 0 (full cut); initPrinter is ESC @.
 * - printBitmap sends GS v 0 with a luminance threshold of 128.
 * - setSleepMode and setWakeUp send the same short frames as BluetoothPrinter's sendSleep and
 *   sendWakeUp (10 FF 02, 10 FF 03). The context is not needed.
 */
package com.welvelin.sdk;

import android.content.Context;
import android.graphics.Bitmap;

class PrinterCommandSender {
    private final BYPrintPort port;

    PrinterCommandSender(Context context, BYPrintPort port) {
        this.port = port;
    }

    void cutPaper() {
        port.portSendCmd(new byte[]{0x1D, 0x56, 0x00});
    }

    void initPrinter() {
        port.portSendCmd(new byte[]{0x1B, 0x40});
    }

    void printBitmap(Bitmap bitmap) {
        port.portSendCmd(BluetoothPrinter.raster(bitmap, 128));
    }

    void setCharSize(int width, int height) {
        port.portSendCmd(new byte[]{0x1D, 0x21, (byte) ((width & 7) << 4 | height & 7)});
    }

    void setDoubleWidth() {
        port.portSendCmd(new byte[]{0x1B, 0x21, 0x20});
    }

    void setFontSize(int size) {
        port.portSendCmd(new byte[]{0x1D, 0x21, (byte) size});
    }

    void setJustify(int mode) {
        port.portSendCmd(new byte[]{0x1B, 0x61, (byte) mode});
    }

    void setLineFeedMode(int dots) {
        port.portSendCmd(new byte[]{0x1B, 0x33, (byte) dots});
    }

    void setMargins(int low, int high) {
        port.portSendCmd(new byte[]{0x1D, 0x4C, (byte) low, (byte) high});
    }

    void setPosition(int low, int high) {
        port.portSendCmd(new byte[]{0x1B, 0x24, (byte) low, (byte) high});
    }

    void setSleepMode() {
        port.portSendCmd(BluetoothPrinter.frame(0x02));
    }

    void setWakeUp() {
        port.portSendCmd(BluetoothPrinter.frame(0x03));
    }
}
