// Stand-in for PdfiumAndroid, the native PDF renderer of android-pdf-viewer, whose .so files
// cannot load on the JVM: it opens the real document with PDFBox for its page count and page
// sizes, and leaves the pages blank, with no links, outline or metadata.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] data = new FileInputStream(fd.getFileDescriptor()).readAllBytes();
        fd.close();
        return newDocument(data, password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password));
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public Size getPageSize(PdfDocument doc, int index) {
        PDRectangle box = doc.document.getPage(index).getMediaBox();
        return new Size((int) box.getWidth(), (int) box.getHeight());
    }

    public long openPage(PdfDocument doc, int index) {
        // Returns the page index itself, whereas the library returns a native page handle.
        return index;
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int startX, int startY,
                                 int sizeX, int sizeY, boolean renderAnnot) {
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<Object> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int index) {
        return Collections.emptyList();
    }

    public RectF mapRectToDevice(PdfDocument doc, int index, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        // Returns the given coordinates unchanged, whereas the library maps them from page space
        // to device space.
        return new RectF(coords);
    }
}
