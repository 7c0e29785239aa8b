/*
 * Finishes a diet clock-in once confirmation returns: it sorts the returned records by meal label,
 * decides the new record's meal label, stores it in the local database and hands off to
 * ClockInAction. The decision reads the view model's mealType and foodText at callback time, and
 * the insert runs on the io scheduler with ClockInAction observed on the main thread.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.content.Context;

import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RecordCallback;
import unnamed.StringResources;

class SaveRecordCallback implements RecordCallback {

    final DietRecordViewModel viewModel;

    final Context context;
    /**
     * Passed through unchanged to DietRecordViewModel.uploadRecord by ClockInAction.
     */
    final List list;

    public SaveRecordCallback(DietRecordViewModel viewModel, Context context, List list) {
        this.viewModel = viewModel;
        this.context = context;
        this.list = list;
    }

    @Override
    public void onResult(boolean oneHoursRepeatClockIn, List<ActionRecordEntity> records) {
        List<ActionRecordEntity> breakfastRecords = new ArrayList<>();
        List<ActionRecordEntity> lunchRecords = new ArrayList<>();
        List<ActionRecordEntity> dinnerRecords = new ArrayList<>();

        // Records whose event type is empty or matches none of the three localized meal labels are
        // ignored.
        if (CollectionUtils.isNotEmpty(records)) {

            for (ActionRecordEntity entity : records) {
                final String currentEventType = entity.getEventType();

                if (CollectionUtils.isNotEmpty(currentEventType)) {
                    if (currentEventType.equals(viewModel.getTypedApplication().getString(StringResources.bsmonitoring_breakfast))) {
                        breakfastRecords.add(entity);
                    } else if (currentEventType.equals(viewModel.getTypedApplication().getString(StringResources.bsmonitoring_lunch))) {
                        lunchRecords.add(entity);
                    } else if (currentEventType.equals(viewModel.getTypedApplication().getString(StringResources.bsmonitoring_dinner))) {
                        dinnerRecords.add(entity);
                    }
                }
            }
        }

        final ActionRecordEntity entity = new ActionRecordEntity();
        entity.setEventDetail(viewModel.foodText.get());
        entity.setStartTime(DietRecordViewModel.getSelectedTime(viewModel));

        final String clockInEventType = viewModel.mealType.get();

        // A meal keeps its label only while no returned record carries that label; otherwise it
        // becomes an extra meal. For example, choosing lunch when the records already hold a lunch
        // entry saves the new one as an extra meal, while an explicit extra meal is kept as is.
        if (clockInEventType.equals(viewModel.getTypedApplication().getString(StringResources.common_extra_meals1))) {
            entity.setEventType(viewModel.getTypedApplication().getString(StringResources.common_extra_meals1));
        } else if (clockInEventType.equals(viewModel.getTypedApplication().getString(StringResources.bsmonitoring_breakfast)) && CollectionUtils.isEmpty(breakfastRecords)) {
            entity.setEventType(viewModel.mealType.get());
        } else if (clockInEventType.equals(viewModel.getTypedApplication().getString(StringResources.bsmonitoring_lunch)) && CollectionUtils.isEmpty(lunchRecords)) {
            entity.setEventType(viewModel.mealType.get());
        } else if (clockInEventType.equals(viewModel.getTypedApplication().getString(StringResources.bsmonitoring_dinner)) && CollectionUtils.isEmpty(dinnerRecords)) {
            entity.setEventType(viewModel.mealType.get());
        } else {
            entity.setEventType(viewModel.getTypedApplication().getString(StringResources.common_extra_meals1));
        }

        entity.setType(ActionRecordEnum.FOOD.getType());
        entity.setName(ActionRecordEnum.FOOD.getName());
        entity.setUserId(ChartConfig.getUserId());
        // -1 marks the record as not yet synced; uploadRecord sets it to 1 after a successful
        // upload.
        entity.setUploadService(-1);
        if (oneHoursRepeatClockIn) {
            entity.setOneHoursRepeatClockIn(1);
        }

        // ClockInAction runs only after the insert completes, so the toast, broadcast and upload
        // all follow the local write.
        AppDatabase.getInstance().getActionRecordEntityDao().insert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClockInAction(this, entity));
    }
}
