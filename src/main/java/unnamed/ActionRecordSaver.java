/*
 * Builds a clock-in action record for a given time and kind and hands it to the caller's callback.
 * Each branch first calls ActionRecordHelper.confirmClockIn with the record type and time, and
 * builds the entity only when that call's RecordCallback fires. Food records also get a meal
 * label: the time is placed in a breakfast, lunch or dinner window taken from ChartConfig, and a
 * window that already holds a record gets the extra-meal label instead. Every record is marked as
 * a wear clock-in for the current ChartConfig user id.
 */
package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import android.content.Context;

import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;

import java.util.ArrayList;
import java.util.List;

public class ActionRecordSaver {

    /**
     * type selects the record: 1 food, 2 sports, 3 medications, and any other value, including 0
     * or a negative one, insulin. callback.onRecordSaved receives the entity built in whichever
     * RecordCallback confirmClockIn invokes.
     */
    public static void saveActionRecord(Context context, long actionRecordTime, int type, ActionRecordCallback callback) {
        if (type == 1) {
            // 判断是否属于三餐时段
            String date = TimeUtils.millis2String(actionRecordTime, "yyyy-MM-dd");
            // Window edges are built on the record's own calendar day. Example: with a breakfast
            // end of "10:00" and a lunch end of "14:00", a record at 12:30 falls in [10:00, 14:00)
            // and is labelled lunch, while 21:00 reaches the else branch as dinner.
            long breakTime = TimeUtils.string2Millis(date + " 00:00", "yyyy-MM-dd HH:mm");
            long breakfast = TimeUtils.string2Millis(date + " " + ChartConfig.getBreakfastEnd(), "yyyy-MM-dd HH:mm");
            long lunch = TimeUtils.string2Millis(date + " " + ChartConfig.getLunchEnd(), "yyyy-MM-dd HH:mm");
            String nowMealT = "";
            if (actionRecordTime >= breakTime && actionRecordTime < breakfast) {
                nowMealT = "早餐";
            } else if (actionRecordTime >= breakfast && actionRecordTime < lunch) {
                nowMealT = "中餐";
            } else {
                nowMealT = "晚餐";
            }
            // nowMealT is reassigned above, so it is not effectively final, and the anonymous
            // callback can only capture this final copy.
            final String finalNowMealT = nowMealT;
            ActionRecordHelper.confirmClockIn(true, "", actionRecordTime, ActionRecordEnum.FOOD.getType(), new RecordCallback() {
                @Override
                public void onResult(boolean inOneHour, List<ActionRecordEntity> list) {
                    List<ActionRecordEntity> breakfastList = new ArrayList<>();
                    List<ActionRecordEntity> lunchList = new ArrayList<>();
                    List<ActionRecordEntity> dinnerList = new ArrayList<>();

                    // Records returned by confirmClockIn are grouped by their stored meal label.
                    // Records with an empty or unrecognised label are skipped, and a null or empty
                    // list leaves all three groups empty.
                    if (CollectionUtils.isNotEmpty(list)) {
                        for (ActionRecordEntity actionRecordEntity : list) {
                            String eventType = actionRecordEntity.getEventType();

                            if (CollectionUtils.isNotEmptyText(eventType)) {
                                if (eventType.equals("早餐")) {
                                    breakfastList.add(actionRecordEntity);
                                } else if (eventType.equals("中餐")) {
                                    lunchList.add(actionRecordEntity);
                                } else if (eventType.equals("晚餐")) {
                                    dinnerList.add(actionRecordEntity);
                                }
                            }
                        }
                    }
                    ActionRecordEntity actionFirst = new ActionRecordEntity();
                    actionFirst.setStartTime(actionRecordTime);

                    // A window's label is used only while that window has no record yet. Example:
                    // at 08:00 with one breakfast record already returned, breakfastList is
                    // non-empty, so the else branch applies the extra-meal string.
                    if (finalNowMealT.equals(context.getString(CommonStrings.common_extra_meals1))) {
                        actionFirst.setEventType(context.getString(CommonStrings.common_extra_meals1));
                    } else if ((finalNowMealT.equals("早餐") && CollectionUtils.isEmpty(breakfastList)) ||
                            (finalNowMealT.equals("中餐") && CollectionUtils.isEmpty(lunchList)) ||
                            (finalNowMealT.equals("晚餐") && CollectionUtils.isEmpty(dinnerList))) {
                        actionFirst.setEventType(finalNowMealT);
                    } else {
                        actionFirst.setEventType(context.getString(CommonStrings.common_extra_meals1));
                    }

                    actionFirst.setWearClockIn(1);
                    actionFirst.setType(ActionRecordEnum.FOOD.getType());
                    actionFirst.setName(ActionRecordEnum.FOOD.getName());
                    actionFirst.setUserId(ChartConfig.getUserId());
                    // The one-hour repeat flag is set only when confirmClockIn reports inOneHour.
                    if (inOneHour) {
                        actionFirst.setOneHoursRepeatClockIn(1);
                    }
                    callback.onRecordSaved(actionFirst);
                }
            });
        } else if (type == 2) {
            ActionRecordHelper.confirmClockIn(true, "", actionRecordTime, ActionRecordEnum.SPORTS.getType(), new RecordCallback() {
                @Override
                public void onResult(boolean inOneHour, List<ActionRecordEntity> list) {
                    ActionRecordEntity actionSports = new ActionRecordEntity();
                    actionSports.setWearClockIn(1);
                    actionSports.setType(ActionRecordEnum.SPORTS.getType());
                    actionSports.setName(ActionRecordEnum.SPORTS.getName());
                    actionSports.setUserId(ChartConfig.getUserId());
                    actionSports.setStartTime(actionRecordTime);
                    if (inOneHour) {
                        actionSports.setOneHoursRepeatClockIn(1);
                    }
                    callback.onRecordSaved(actionSports);
                }
            });
        } else {
            // Each is assigned exactly once per branch, so both stay effectively final and can be
            // captured by the callback below.
            int recordType;
            String name;
            if (type == 3) {
                recordType = ActionRecordEnum.MEDICATIONS.getType();
                name = ActionRecordEnum.MEDICATIONS.getName();
            } else {//胰岛素
                recordType = ActionRecordEnum.INSULIN.getType();
                name = ActionRecordEnum.INSULIN.getName();
            }
            ActionRecordHelper.confirmClockIn(true, "", actionRecordTime, recordType, new RecordCallback() {
                @Override
                public void onResult(boolean inOneHour, List<ActionRecordEntity> list) {
                    ActionRecordEntity actionFood = new ActionRecordEntity();
                    actionFood.setWearClockIn(1);
                    actionFood.setType(recordType);
                    actionFood.setName(name);
                    actionFood.setUserId(ChartConfig.getUserId());
                    actionFood.setStartTime(actionRecordTime);
                    if (inOneHour) {
                        actionFood.setOneHoursRepeatClockIn(1);
                    }
                    callback.onRecordSaved(actionFood);
                }
            });
        }

    }

}
