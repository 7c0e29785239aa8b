/*
 * Wraps one glucose record and a highlight flag as a row for the node adapter.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.List;

/** A leaf tree row for one glucose alarm event. */
public class AlarmEventNode extends BaseNode {
    public final BloodGlucoseEntity glucoseEntity;
    /**
     * AlarmRecordAdapter.nodes passes false here.
     */
    public final boolean highlighted;

    public AlarmEventNode(BloodGlucoseEntity glucoseEntity, boolean highlighted) {
        this.glucoseEntity = glucoseEntity;
        this.highlighted = highlighted;
    }

    public BloodGlucoseEntity getGlucoseEntity() {
        return glucoseEntity;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Returning null means this row has no children to expand.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
