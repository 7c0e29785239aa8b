package unnamed;

import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import java.util.List;

/** One kind of the day's behaviour records (diet, motion ...) with its records, for the clock-in list. */
public class RiskItem {
    private String title;
    private List<ActionRecordEntity> records;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ActionRecordEntity> getRecords() {
        return records;
    }

    public void setRecords(List<ActionRecordEntity> records) {
        this.records = records;
    }
}
