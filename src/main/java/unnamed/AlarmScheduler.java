package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.solvelin.common.entity.clcok.ClockEntity;

import java.util.Calendar;
import java.util.List;

/**
 * Sets an alarm clock on the system AlarmManager: it fires AlarmClockReceiver at the clock's next
 * time ("HH:mm") that its frequency allows ("0" once, "1" every day, or a JSON list of weekdays
 * 1 Monday .. 7 Sunday). A clock that is switched off has its alarm cancelled. One alarm per clock
 * key (frequency + time), so scheduling again replaces it.
 */
public final class AlarmScheduler {
    public static final String EXTRA_TIME = "clock_time";
    public static final String EXTRA_NAME = "clock_name";
    public static final String EXTRA_FREQUENCY = "clock_frequency";
    public static final String EXTRA_NOTIFY_STYLE = "clock_notify_style";
    public static final String EXTRA_USER_ID = "clock_user_id";

    private AlarmScheduler() {
    }

    public static void schedule(Context context, ClockEntity clock) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent operation = operation(context, clock);
        if (!clock.isActivated()) {
            manager.cancel(operation);
            return;
        }
        manager.setExact(AlarmManager.RTC_WAKEUP, nextTrigger(clock, System.currentTimeMillis()), operation);
    }

    public static void cancel(Context context, ClockEntity clock) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(operation(context, clock));
    }

    /** The first moment after now at the clock's time on a day its frequency allows. */
    public static long nextTrigger(ClockEntity clock, long now) {
        String[] hm = clock.getTime().split(":");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        List<Integer> days = null;
        String frequency = clock.getFrequency();
        if (!"0".equals(frequency) && !"1".equals(frequency)) {
            days = GsonUtils.fromJson(frequency, new TypeToken<List<Integer>>() {
            }.getType());
        }
        for (int i = 0; i < 8; i++) {
            // Calendar counts Sunday as 1; the app counts Monday as 1 and Sunday as 7.
            int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            if (c.getTimeInMillis() > now && (days == null || days.contains(weekday))) {
                return c.getTimeInMillis();
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    private static PendingIntent operation(Context context, ClockEntity clock) {
        Intent intent = new Intent(context, AlarmClockReceiver.class)
                .putExtra(EXTRA_TIME, clock.getTime())
                .putExtra(EXTRA_NAME, clock.getName())
                .putExtra(EXTRA_FREQUENCY, clock.getFrequency())
                .putExtra(EXTRA_NOTIFY_STYLE, clock.getNotifyStyle())
                .putExtra(EXTRA_USER_ID, clock.getUserId());
        int requestCode = (clock.getFrequency() + "|" + clock.getTime()).hashCode();
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
