/*
 * Stand-in for the QiRui label-printer command builder: each method returns the bytes of one
 * TSPL command (ASCII, ending in CR LF) for the app to send to the printer port in order. Sizes
 * are in mm. Pictures become a BITMAP command of 1-bit rows, 8 dots a byte, high bit first; in
 * TSPL a 0 bit prints, so a dot is 0 when the pixel is opaque and darker than the threshold.
 */
package com.qr588;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.welvelin.sdk.BYPrintPort;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class QiRuiCommand {
    private static final int DEFAULT_THRESHOLD = 128;
    /**
     * TSPL query that makes the printer answer with its model name.
     */
    private static final String MODEL_QUERY = "~!T\r\n";
    private static final int REPLY_TIMEOUT_MS = 300;

    private static byte[] command(String text) {
        return (text + "\r\n").getBytes(StandardCharsets.US_ASCII);
    }

    public byte[] QiRui_CreatePage(int width, int height) {
        return command("SIZE " + width + " mm," + height + " mm");
    }

    public byte[] QiRui_Direction(int direction, int mirror) {
        return command("DIRECTION " + direction + "," + mirror);
    }

    public byte[] QiRui_Cut(boolean cut) {
        return command(cut ? "SET CUTTER 1" : "SET CUTTER OFF");
    }

    /**
     * Gap (label) paper with a 2 mm gap, or continuous paper.
     */
    public byte[] QiRui_SetGap(boolean gap) {
        return command(gap ? "GAP 2 mm,0 mm" : "GAP 0 mm,0 mm");
    }

    public byte[] QiRui_Speed(int speed) {
        return command("SPEED " + speed);
    }

    public byte[] QiRui_Density(int density) {
        return command("DENSITY " + density);
    }

    public byte[] QiRui_Cls() {
        return command("CLS");
    }

    public byte[] QiRui_PrintPage(int copies) {
        return command("PRINT " + copies);
    }

    public byte[] QiRui_DrawPic(int x, int y, Bitmap bitmap) {
        return bitmapCommand(x, y, bitmap, DEFAULT_THRESHOLD);
    }

    /**
     * The picture command for X4 printers, with the caller's grey threshold (0-255).
     */
    public byte[] DrawPicX4BT(int x, int y, Bitmap bitmap, int threshold) {
        return bitmapCommand(x, y, bitmap, threshold);
    }

    /**
     * Asks the connected printer for its model; returns the model when it is an X4 (whose
     * pictures go through DrawPicX4BT), otherwise null, as also when it is not connected or does
     * not answer.
     */
    public String QiRui_getPrinterType(BYPrintPort port) {
        if (port == null || !port.isConnectedBY()) {
            return null;
        }
        port.flushBY();
        if (!port.portSendCmd(MODEL_QUERY.getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        byte[] reply = port.readDataBY(REPLY_TIMEOUT_MS);
        if (reply == null) {
            return null;
        }
        String model = new String(reply, StandardCharsets.US_ASCII).trim();
        return model.toUpperCase().contains("X4") ? model : null;
    }

    private static byte[] bitmapCommand(int x, int y, Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthBytes = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = ("BITMAP " + x + "," + y + "," + widthBytes + "," + height + ",0,")
                .getBytes(StandardCharsets.US_ASCII);
        out.write(head, 0, head.length);
        int[] row = new int[width];
        byte[] line = new byte[widthBytes];
        for (int r = 0; r < height; r++) {
            bitmap.getPixels(row, 0, width, 0, r, width, 1);
            for (int i = 0; i < widthBytes; i++) {
                line[i] = (byte) 0xFF;
            }
            for (int c = 0; c < width; c++) {
                int pixel = row[c];
                int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) >= 128 && grey < threshold) {
                    line[c >> 3] &= (byte) ~(0x80 >> (c & 7));
                }
            }
            out.write(line, 0, widthBytes);
        }
        byte[] end = "\r\n".getBytes(StandardCharsets.US_ASCII);
        out.write(end, 0, end.length);
        return out.toByteArray();
    }
}
