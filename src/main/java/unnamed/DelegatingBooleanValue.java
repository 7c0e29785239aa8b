/*
 * Reads a boolean by casting whatever getDelegate returns to BooleanValue, so any other delegate
 * type throws ClassCastException.
 */
package unnamed;

import jxl.biff.FormulaData;

public class DelegatingBooleanValue extends DelegatingWrapper implements BooleanValue {

    public DelegatingBooleanValue(FormulaData payloadProvider) {
        super(payloadProvider);
    }

    @Override
    public boolean getValue() {
        return ((BooleanValue) getDelegate()).getValue();
    }
}
