package unnamed;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.List;

/** Readings around an event (meal or exercise) and the event's time, for the event curves. */
public class ChartData {
    private long eventTime;
    private List<BloodGlucoseEntity> dataList;

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public List<BloodGlucoseEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<BloodGlucoseEntity> dataList) {
        this.dataList = dataList;
    }
}
