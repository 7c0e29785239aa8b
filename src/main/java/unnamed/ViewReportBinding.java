/*
 * Looks up pdfView and titleBar by id under the root, hands them to PdfViewerBinding, and binds
 * nothing: it refuses every variable and never has pending changes.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of personalcenter_activity_view_report: the PDF view and the title bar; it binds no
 * variable.
 */
public class ViewReportBinding extends PdfViewerBinding {

    public ViewReportBinding(DataBindingComponent bindingComponent, View root) {
        // The views are found by id, and findViewById gives null for an id the layout lacks.
        super(bindingComponent, root, 0, root.findViewById(R.id.pdfView), root.findViewById(R.id.titleBar));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data-binding runtime that the id is not a variable of this
        // layout.
        return false;
    }
}
