/*
 * Wraps one BluetoothPrinter, built from the context and listener given to the constructor, and
 * forwards each public call to a single method on it, returning its boolean or byte result
 * unchanged. The only method with its own steps is updatePrinterBY, which flushes the printer and
 * then starts a PrinterUpdater that holds this port. The static fields are shared by all instances
 * and are not read anywhere in this class.
 */
package com.welvelin.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import com.welvelin.sdk.update.PrinterUpdater;

public class BYPrintPort {
    /**
     * Set once in the constructor and never reassigned, so every method acts on the same printer
     * object.
     */
    private BluetoothPrinter BYPrint;

    public BYPrintPort(Context context, OnPrinterListener listener) {
        BYPrint = new BluetoothPrinter(context, listener);
    }

    private boolean portSendCmdBY(String data) {
        return BYPrint.writeString(data);
    }

    public boolean portSendCmd(byte[] bytes) {
        return BYPrint.write(bytes);
    }

    public void backoffPaper() {
        BYPrint.setModelCommands();
    }

    public boolean connectBY(String connectaddr, String printerName) {
        return BYPrint.connect(connectaddr, printerName);
    }

    public void disconnectBY() {
        BYPrint.disconnect();
    }

    public void enablePrinterBY() {
        BYPrint.setFontByModel();
    }

    public void flushBY() {
        BYPrint.resetPrinter();
    }

    public boolean isConnectedBY() {
        return BYPrint.isConnected();
    }

    public void learnLabelGapBY() {
        BYPrint.selectFont();
    }

    public void offsetAuto() {
        BYPrint.setLeftMargin();
    }

    /**
     * Does the same as portSendCmd(byte[]): the bytes go to write and its result is returned.
     */
    public boolean portSendCmdBY(byte[] bytes) {

        return BYPrint.write(bytes);
    }

    public void printBitmapBY(Bitmap bitmap, int threshold) {
        BYPrint.printBitmap(bitmap, threshold);
    }

    public void printLinedotsBY(int printlineDots) {
        BYPrint.feedPaper(printlineDots);
    }

    public void printerBatteryVolBY() {
        BYPrint.sendKeepAlive();
    }

    public void printerBtVersionBY() {
        BYPrint.sendCancelJob();
    }

    public void printerBtnameBY() {
        BYPrint.sendReset();
    }

    public void printerInforBY() {
        BYPrint.setUnderline();
    }

    public void printerMacBY() {
        BYPrint.sendPowerOff();
    }

    public void printerModelBY() {
        BYPrint.sendSleep();
    }

    public void printerPositionBY() {
        BYPrint.setInverse();
    }

    public void printerSNBY() {
        BYPrint.sendWakeUp();
    }

    public boolean printerStatusBY() {
        return BYPrint.selfTest();
    }

    public void printerVersionBY() {
        BYPrint.sendFlush();
    }

    public void printerWakeupBY() {
        BYPrint.initPrinter();
    }

    /**
     * Returns exactly what readResponse gives for i, including any null or empty array.
     */
    public byte[] readDataBY(int i) {
        return BYPrint.readResponse(i);
    }

    public void setShutTimeBY(int value) {
        BYPrint.setDensity(value);
    }

    public void setThicknessBY(int i) {
        BYPrint.setCharSpacing(i);
    }

    public void stopPrintJobBY() {
        BYPrint.feedLine();
    }

    /**
     * flush runs on the caller's thread before the updater is created, and the updater receives
     * this port, so it can send through the same BYPrint.
     */
    public void updatePrinterBY(byte[] bArr, Handler handler) {
        BYPrint.flush();
        new PrinterUpdater(this, bArr, handler).start2();
    }

    /**
     * Public and mutable, so a change from any caller affects every instance.
     */
    public static boolean isDebug = true;
    public static final int MSG_UPDATE_PROGRESS_BAR_PRINTER = 1;
    public static final int MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER = 2;
    public static final int MSG_OTA_DATA_START_PRINTER = 3;
    /**
     * 0x44 is 68 in decimal, well apart from the codes 1 to 3.
     */
    public static final int MSG_OTA_FINISHED_PRINTER = 0x44;
}
