/*
 * Saves a batch of drugs taken together as one record, either medication or insulin depending on
 * the type. saveDrugRecords turns every DrugEntity into a BatchActionData item and builds a short
 * summary. It passes both to ActionRecordHelper with a BatchSaveRecordCallback that stores and
 * uploads the batch. startTime, set through setStartTime, is shared with that callback, which
 * stamps it on the stored entity.
 */
package com.solvelin.bsmonitoring.viewmodel;

import unnamed.RecordCallback;
import com.blankj.utilcode.util.TimeUtils;
import android.app.Application;
import android.content.Context;

import com.solvelin.base.BaseViewModel;
import com.solvelin.bsmonitoring.entity.DrugEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.actionRecord.BatchActionData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRecordHelper;
import unnamed.ActionRepository;
import unnamed.CollectionUtils;
import androidx.databinding.ObservableField;
import unnamed.StringResources;

public class MdAndInsulinViewModel extends BaseViewModel<ActionRepository> {

    public ObservableField<String> dateTime = new ObservableField<>("");

    public ObservableField<String> unitText = new ObservableField<>("");

    public ObservableField<String> doseText = new ObservableField<>("");

    public ObservableField<String> timeText = new ObservableField<>("");

    public ObservableField<String> timeSlot = new ObservableField<>("");

    public ObservableField<String> nameText = new ObservableField<>("");

    public ObservableField<String> remarkText = new ObservableField<>("");

    public ObservableField<String> extraText = new ObservableField<>("");

    public long startTime;

    public MdAndInsulinViewModel(Application application) {
        super(application);
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }


    /**
     * Sets startTime and its minute-level display text together, so the time in the summary and
     * the saved time come from the same value.
     */
    public void setStartTime(long longTime) {
        //设置初始时间
        startTime = longTime;
        timeText.set(TimeUtils.millis2String(startTime, "yyyy-MM-dd HH:mm"));

    }

    @Override
    public void onCreate() {
        super.onCreate();
        setStartTime(System.currentTimeMillis());
    }

    /**
     * 保存服药记录
     */
    public void saveDrugRecords(Context view, int medicationsType, List<DrugEntity> drugEntities) {

        List<BatchActionData.ActionData> list = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < drugEntities.size(); i++) {
            DrugEntity drugEntity = drugEntities.get(i);
            String drugName = drugEntity.getDrugName();
            String drugDose = drugEntity.getDrugDose();
            String drugUnit = drugEntity.getDrugUnit();
            BatchActionData.ActionData data = new BatchActionData.ActionData();
            data.setEventDetail(drugName);
            data.setEventConsume(drugDose);
            // Every item gets the same time slot, read from the shared field once per item.
            data.setEventType(timeSlot.get());
            data.setUnit(drugUnit);
            list.add(data);
            // Only the first three named drugs are listed in full; a named fourth drug adds "...",
            // and drugs after it add nothing. With five named drugs the summary holds three name,
            // dose and unit blocks followed by "...". If the fourth name is empty, no "..."
            // appears at all.
            if (CollectionUtils.isNotEmpty(drugName) && i <= 3) {
                if (i < 3) {
                    buffer.append(getTypedApplication().getString(StringResources.bsmonitoring_name) + "：" + drugName + "\n");
                    if (CollectionUtils.isEmpty(drugDose))
                        drugDose = "";
                    buffer.append(getTypedApplication().getString(StringResources.bsmonitoring_dose) + "：" + drugDose + "\n");
                    buffer.append(getTypedApplication().getString(StringResources.bsmonitoring_bs_danwei) + "：" + drugUnit + "\n");
                } else {
                    buffer.append("...");
                }
            }
        }

        BatchActionData batchActionData = new BatchActionData();
        batchActionData.setType(medicationsType);
        batchActionData.setActionDataList(list);
        // Formatting and then parsing with a minute pattern drops seconds and milliseconds, so
        // 10:15:42.500 becomes 10:15:00.000 for the batch. The helper call below still gets the
        // unrounded this.startTime.
        long startTime = TimeUtils.string2Millis(TimeUtils.millis2String(this.startTime, "yyyy-MM-dd HH:mm"),
                "yyyy-MM-dd HH:mm");
        batchActionData.setActionStartTime(startTime);
        // With no current sensor the record is uploaded without a device id.
        DeviceEntity device = DeviceManager.getInstance().getDeviceEntity();
        batchActionData.setDeviceId(device == null ? null : device.getDeviceId());

        String showContent = getTypedApplication().getString(StringResources.bsmonitoring_time) + "：" + timeText.get();
        if (CollectionUtils.isNotEmpty(timeSlot.get()))
            showContent = showContent + "\n\n" + getTypedApplication().getString(StringResources.bsmonitoring_timeslot) + "：" + timeSlot.get();

        if (CollectionUtils.isNotEmpty(buffer.toString()))
            showContent = showContent + "\n\n" + buffer.toString();

        // The callback keeps list and batchActionData, so the stored entity and the upload both
        // use what was built here.
        ActionRecordHelper.confirmClockIn(false, showContent, this.startTime, medicationsType, new BatchSaveRecordCallback(this,list,medicationsType,view,batchActionData));

    }

}
