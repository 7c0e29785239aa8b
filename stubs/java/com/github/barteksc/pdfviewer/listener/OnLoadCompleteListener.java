// Stand-in for AndroidPdfViewer's OnLoadCompleteListener (com.github.barteksc.pdfviewer).
package com.github.barteksc.pdfviewer.listener;

/** Told the number of pages once a document is loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
