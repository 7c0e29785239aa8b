package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The step before a behaviour record is saved: reads the user's local records of the same kind on
 * the record's day (and within the hour around it, where that crosses midnight), flags a repeat
 * when one of them lies within one hour of the new record's time,
 * and, unless silent (the watch's clock-in), shows the record's summary in a confirm dialog (with a
 * repeat notice first when flagged). The callback runs on confirm, on the main thread.
 */
public final class ActionRecordHelper {
    public static final long ONE_HOUR = 60 * 60 * 1000L;

    private ActionRecordHelper() {
    }

    public static void confirmClockIn(boolean silent, String content, long time, int type, RecordCallback callback) {
        long dayStart = Math.min(TimeUtils.getDayStart(new Date(time)).getTime(), time - ONE_HOUR);
        long dayEnd = Math.max(TimeUtils.getDayEnd(new Date(time)).getTime(), time + ONE_HOUR);
        AppDatabase.getInstance().getActionRecordEntityDao()
                .getActionRecord(ChartConfig.getUserId(), dayStart, dayEnd, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    boolean repeat = isRepeat(records, time);
                    if (silent) {
                        callback.onResult(repeat, records);
                    } else {
                        showConfirm(repeat, content, records, callback);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * True when a record starts less than one hour before or after time.
     */
    public static boolean isRepeat(List<ActionRecordEntity> records, long time) {
        if (records != null) {
            for (ActionRecordEntity record : records) {
                if (Math.abs(record.getStartTime() - time) < ONE_HOUR) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void showConfirm(boolean repeat, String content, List<ActionRecordEntity> records, RecordCallback callback) {
        Activity activity = ActivityUtils.getTopActivity();
        String message = repeat ? "一小时内已有同类打卡记录，是否继续打卡？\n\n" + content : content;
        new XPopup.Builder(activity).asConfirm("", message, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                callback.onResult(repeat, records);
            }
        }, null).show();
    }
}
