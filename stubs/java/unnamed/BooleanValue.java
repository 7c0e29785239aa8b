// Stand-in for the value part of JExcelApi's jxl.BooleanCell, as unnamed/DelegatingBooleanValue uses it
// (jxl.BooleanCell itself also needs the cell methods that file lacks).
package unnamed;

public interface BooleanValue {
    boolean getValue();
}
