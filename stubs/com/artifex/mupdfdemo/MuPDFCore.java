/*
 * Stand-in for MuPDF's MuPDFCore, rendering with Apache PDFBox (Android's PdfRenderer is native and
 * cannot run on the JVM): page count, page size in points, and drawPage, which renders the page
 * scaled to pageW x pageH and returns the patchW x patchH part of it starting at (patchX, patchY),
 * on white, copied into an Android Bitmap. PDFBox's renderer is not thread-safe, so the calls are
 * synchronized.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class MuPDFCore {
    private final PDDocument document;
    private final PDFRenderer renderer;

    public MuPDFCore(Context context, String path) throws IOException {
        document = Loader.loadPDF(new File(path));
        renderer = new PDFRenderer(document);
    }

    public synchronized int countPages() {
        return document.getNumberOfPages();
    }

    /**
     * The visible box in points, turned as the page is shown.
     */
    public synchronized PointF getPageSize(int page) {
        PDPage p = document.getPage(page);
        float width = p.getCropBox().getWidth();
        float height = p.getCropBox().getHeight();
        return p.getRotation() % 180 == 0 ? new PointF(width, height) : new PointF(height, width);
    }

    public synchronized Bitmap drawPage(int page, int pageW, int pageH, int patchX, int patchY, int patchW,
                                        int patchH) {
        PointF size = getPageSize(page);
        BufferedImage image = new BufferedImage(patchW, patchH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setBackground(java.awt.Color.WHITE);
            graphics.clearRect(0, 0, patchW, patchH);
            graphics.translate(-patchX, -patchY);
            renderer.renderPageToGraphics(page, graphics, pageW / size.x, pageH / size.y);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            graphics.dispose();
        }
        Bitmap bitmap = Bitmap.createBitmap(patchW, patchH, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(image.getRGB(0, 0, patchW, patchH, null, 0, patchW), 0, patchW, 0, 0, patchW, patchH);
        return bitmap;
    }

    public synchronized void onDestroy() {
        try {
            document.close();
        } catch (IOException ignored) {
            // nothing is left to release
        }
    }
}
