// Stand-in for JExcelApi's package-private jxl.biff.drawing.EscherContainer: a record whose body is a run of child
// records, read on first use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EscherContainer extends EscherRecord {
    private EscherRecord[] children;

    public EscherContainer(EscherRecordData data) {
        super(data);
    }

    public EscherRecord[] getChildren() {
        if (children == null) {
            List<EscherRecord> list = new ArrayList<>();
            EscherRecordData header = getEscherData();
            int pos = header.getPos() + 8;
            int end = pos + header.getLength();
            while (pos < end) {
                EscherRecordData child = new EscherRecordData(header.getStream(), pos);
                list.add(child.isContainer() ? new EscherContainer(child) : new EscherAtom(child));
                pos += 8 + child.getLength();
            }
            children = list.toArray(new EscherRecord[0]);
        }
        return children;
    }
}
