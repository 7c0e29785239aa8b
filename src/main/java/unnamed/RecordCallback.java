package unnamed;

import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import java.util.List;

/**
 * Answer of ActionRecordHelper.confirmClockIn: whether a record of the same kind lies within one
 * hour of the new one, and the records of that kind on the new record's day (and within the hour
 * around it, where that crosses midnight).
 */
public interface RecordCallback {
    void onResult(boolean oneHourRepeat, List<ActionRecordEntity> records);
}
