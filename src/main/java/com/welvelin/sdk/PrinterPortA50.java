/*
 * Forwards each public call to one method of a PrinterCommandSender built from the context and an
 * existing BYPrintPort. Arguments pass through unchanged and in the same order. The class keeps no
 * state of its own besides the sender, so every command from it travels through the BYPrintPort
 * given at construction.
 */
package com.welvelin.sdk;

import android.content.Context;
import android.graphics.Bitmap;

public class PrinterPortA50 {
    private Context context;
    private PrinterCommandSender commandPort;

    public PrinterPortA50(Context context, BYPrintPort port) {
        commandPort = new PrinterCommandSender(context, port);
    }

    public void getPrinterBatteryVol() {
        commandPort.setDoubleWidth();
    }

    public void getBTInfor(int i) {
        commandPort.setLineFeedMode(i);
    }

    public void getPrinterInfor(int i) {
        commandPort.setJustify(i);
    }

    /**
     * m and n reach setPosition in the same order.
     */
    public void adjustPosition(int m, int n) {
        commandPort.setPosition(m, n);
    }

    public void adjustPositionAuto(int value) {
        commandPort.setFontSize(value);
    }

    public void printBitmap(Bitmap bitmap) {
        commandPort.printBitmap(bitmap);
    }

    public void printerLocation(int m, int n) {
        commandPort.setMargins(m, n);
    }

    public void printerLocationAuto() {
        commandPort.cutPaper();
    }

    public void printerStatus() {
        commandPort.initPrinter();
    }

    public void setDensity(int m, int n) {
        commandPort.setCharSize(m, n);
    }

    public void startPrintjob() {
        commandPort.setSleepMode();
    }

    public void stopPrintjob() {
        commandPort.setWakeUp();
    }
}
