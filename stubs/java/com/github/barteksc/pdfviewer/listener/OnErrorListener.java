// Stand-in for AndroidPdfViewer's OnErrorListener (com.github.barteksc.pdfviewer).
package com.github.barteksc.pdfviewer.listener;

/** Told why a document could not be loaded. */
public interface OnErrorListener {
    void onError(Throwable t);
}
