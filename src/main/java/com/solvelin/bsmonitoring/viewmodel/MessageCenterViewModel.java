/*
 * Loads recent glucose readings and keeps up to six out-of-range alarm readings for the message
 * centre. onCreate either fetches the readings or, when no glucose data exists, posts true to
 * emptyState. The fetch result passes through filterAbnormalGlucose before glucoseList is set.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRepository;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.LiveEvent;
import unnamed.ResultCallback;

public class MessageCenterViewModel extends BaseViewModel<ActionRepository> {

    public LiveEvent<List<BloodGlucoseEntity>> glucoseList = new LiveEvent<>();
    public LiveEvent<Boolean> emptyState = new LiveEvent<>();

    public MessageCenterViewModel(Application application) {
        super(application);
    }

    @Override
    public ActionRepository createModel() {
        return new ActionRepository(this);
    }

    /**
     * 请求 血糖记录
     */
    public void fetchGlucose() {
        model.getRecentGlucose(1, new ResultCallback<List<BloodGlucoseEntity>>() {
            @Override
            public void response(List<BloodGlucoseEntity> items) {
                glucoseList.setValue(filterAbnormalGlucose(items));
            }
        });
    }

    /**
     * 过滤出血糖异常的记录
     */
    public final List<BloodGlucoseEntity> filterAbnormalGlucose(List<BloodGlucoseEntity> bgList) {
        List<BloodGlucoseEntity> bgNewList = new ArrayList<>();
        // A list that CollectionUtils does not report as non-empty yields an empty result.
        if (!CollectionUtils.isNotEmpty(bgList))
        return bgNewList;

        if (bgList.size() > 0) {

            // Walks from the last element backward, so the results come out in reverse list order.
            for (int i = bgList.size() - 1; i >= 0; i--) {
                // A reading qualifies only when it lies outside the configured alarm bounds and
                // its alarm status is 1, 5 or 6.
                if (bgList.get(i).getGlucoseValue() < ChartConfig.getLowerAlarm() || bgList.get(i).getGlucoseValue() > ChartConfig.getUpperAlarm()) {

                    if (bgList.get(i).getAlarmStatus() == 1 || bgList.get(i).getAlarmStatus() == 5
                            || bgList.get(i).getAlarmStatus() == 6) {
                        // Values are clamped in place on the given entities to the range 2.2 to
                        // 25: 1.8 becomes 2.2 and 27.3 becomes 25.
                        if (bgList.get(i).getGlucoseValue() < 2.2F) {
                            bgList.get(i).setGlucoseValue(2.2f);
                        }

                        if (bgList.get(i).getGlucoseValue() > 25) {
                            bgList.get(i).setGlucoseValue(25);
                        }
                        bgNewList.add(bgList.get(i));
                    }
                }
                // This check runs after every element, so scanning stops as soon as six readings
                // are kept.
                if (bgNewList.size() >= 6) {
                    break;
                }
            }
        }

        return bgNewList;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (ChartConfig.hasGlucoseData()) fetchGlucose();
        else emptyState.setValue(true);
    }

}
