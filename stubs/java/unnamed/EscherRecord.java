// Stand-in for JExcelApi's package-private jxl.biff.drawing.EscherRecord: one Escher record and its header.
package unnamed;

public abstract class EscherRecord {
    private final EscherRecordData data;

    protected EscherRecord(EscherRecordData data) {
        this.data = data;
    }

    protected EscherRecord(EscherRecordType type) {
        this.data = new EscherRecordData(type);
    }

    public EscherRecordType getType() {
        return data.getType();
    }

    protected EscherRecordData getEscherData() {
        return data;
    }
}
