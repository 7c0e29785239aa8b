// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): the served viewer needs
// pdfium's native library, which does not load on the JVM. This one reads the document itself:
// it checks the PDF header, counts the pages, and draws the first page with the platform's
// PdfRenderer where the platform has one.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private int pageCount;
    private Bitmap firstPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isRecycled() {
        return pageCount == 0;
    }

    public void recycle() {
        pageCount = 0;
        firstPage = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the first page is drawn, fitted from the top-left corner, with no scrolling,
        // zooming or paging as the library offers.
        canvas.drawColor(Color.WHITE);
        if (firstPage != null) {
            float scale = Math.min(getWidth() / (float) firstPage.getWidth(), getHeight() / (float) firstPage.getHeight());
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(firstPage, 0, 0, null);
            canvas.restore();
        }
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        /**
         * Loading runs on the calling thread and the listeners are called before load returns; the
         * library decodes in the background and reports later.
         */
        public void load() {
            try {
                byte[] bytes = Files.readAllBytes(file.toPath());
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) {
                    throw new IOException("not a PDF document");
                }
                int pages = 0;
                Matcher m = PAGE.matcher(text);
                while (m.find()) {
                    pages++;
                }
                if (pages == 0) {
                    throw new IOException("the document has no pages");
                }
                pageCount = pages;
                // A null bitmap still counts as a successful load here: onLoad gets the page count
                // and the view stays white, where the library would draw the pages.
                firstPage = render(file);
                invalidate();
                if (onLoad != null) {
                    onLoad.loadComplete(pages);
                }
            } catch (IOException e) {
                if (onError != null) {
                    onError.onError(e);
                }
            }
        }
    }

    /** The first page as a bitmap, or null where the platform cannot render it. */
    private static Bitmap render(File file) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page page = renderer.openPage(0)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
