// Stand-in for JExcelApi's package-private jxl.biff.drawing.EscherRecordType: the Escher record type codes the unnamed
// drawing copies use (EscherRecordReader, PairListRecord). One instance per code, so types compare with ==.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EscherRecordType {
    private static final Map<Integer, EscherRecordType> TYPES = new HashMap<>();

    public static final EscherRecordType SPGR_CONTAINER = getType(0xf003);
    public static final EscherRecordType SP_CONTAINER = getType(0xf004);
    public static final EscherRecordType DGG = getType(0xf006);

    private final int value;

    private EscherRecordType(int value) {
        this.value = value;
    }

    public static synchronized EscherRecordType getType(int value) {
        EscherRecordType type = TYPES.get(value);
        if (type == null) {
            type = new EscherRecordType(value);
            TYPES.put(value, type);
        }
        return type;
    }

    public int getValue() {
        return value;
    }
}
