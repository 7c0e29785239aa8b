// Stand-in for JExcelApi's package-private jxl.write.biff.ReadFormulaRecord, as far as unnamed/ExpirableDateWrapper and
// unnamed/DelegatingBooleanValue use it: it keeps the formula cell read from a sheet and hands it back.
package unnamed;

import jxl.biff.FormulaData;

public class DelegatingWrapper {
    private final FormulaData formula;

    public DelegatingWrapper(FormulaData formula) {
        this.formula = formula;
    }

    /** The wrapped formula cell. */
    protected FormulaData getDelegate() {
        return formula;
    }
}
