/*
 * Printer event callbacks; ResponseHandler calls onOutPaper, onOpenCover, onOverHeat and onLowVal
 * for status codes 1 to 4.
 */
package com.welvelin.sdk;

public interface OnPrinterListener {
    void onConnected();
    void onConnectedFail(int type);    //连接打印机失败回调
    void ondisConnected();

    void ondisConnectedFail();
    void onOutPaper();
    void onOpenCover();
    void onOverHeat();
    void onLowVal();
    void onAbnormaldisconnection();
    void onsateOn();
    void onsateOFF();
    void onReceivePrint(byte[] bArr);
}
