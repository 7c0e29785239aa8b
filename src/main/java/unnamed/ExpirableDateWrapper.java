/*
 * Serves DateProvider calls by casting the wrapped delegate, so both methods throw
 * ClassCastException unless that delegate is a DateProvider.
 */
package unnamed;

import jxl.biff.FormulaData;

import java.util.Date;

public class ExpirableDateWrapper extends DelegatingWrapper implements DateProvider {
    public ExpirableDateWrapper(FormulaData payload) {
        super(payload);
    }

    @Override
    public Date getDate() {
        return ((DateProvider) getDelegate()).getDate();
    }

    @Override
    public boolean isIncluded() {
        return ((DateProvider) getDelegate()).isIncluded();
    }
}
