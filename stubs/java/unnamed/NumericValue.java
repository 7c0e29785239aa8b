// Stand-in for the value part of JExcelApi's jxl.NumberCell, as unnamed/NumericAttribute uses it (jxl.NumberCell
// also needs getNumberFormat, which that file lacks).
package unnamed;

public interface NumericValue {
    double getValue();
}
