/*
 * Base binding for a screen that holds a PDF view and a title bar; subclasses pass in both views,
 * already found in the inflated layout, and this class keeps them as final fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
    public final PDFView pdfView;
    public final TitleBar titleBar;

    public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PDFView pdfView, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.titleBar = titleBar;
    }
}
