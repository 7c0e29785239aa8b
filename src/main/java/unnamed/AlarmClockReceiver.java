/*
 * On each alarm broadcast, passes all of the broadcast's extras to the ringing screen. For a
 * repeating clock, it also rebuilds a ClockEntity from those extras so AlarmScheduler can set the
 * next occurrence.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvelin.common.entity.clcok.ClockEntity;
import com.solvelin.personalcenter.activity.ClockAlarmActivity;

/**
 * Receives a clock's alarm from AlarmManager: opens the ringing screen with the clock, and sets
 * the next alarm of a repeating clock.
 */
public class AlarmClockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an Activity.
        Intent ring = new Intent(context, ClockAlarmActivity.class)
                .putExtras(intent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(ring);
        String frequency = intent.getStringExtra(AlarmScheduler.EXTRA_FREQUENCY);
        // Only "0" (once) stops here. A missing frequency extra is null, which is not "0", so it
        // is treated as repeating.
        if (!"0".equals(frequency)) {
            ClockEntity clock = new ClockEntity();
            clock.setUserId(intent.getStringExtra(AlarmScheduler.EXTRA_USER_ID));
            clock.setName(intent.getStringExtra(AlarmScheduler.EXTRA_NAME));
            clock.setTime(intent.getStringExtra(AlarmScheduler.EXTRA_TIME));
            clock.setFrequency(frequency);
            // If the extra is absent, the notify style falls back to 1.
            clock.setNotifyStyle(intent.getIntExtra(AlarmScheduler.EXTRA_NOTIFY_STYLE, 1));
            // Must be true, because schedule() cancels the alarm instead of setting it when the
            // clock is switched off.
            clock.setActivated(true);
            AlarmScheduler.schedule(context, clock);
        }
    }
}
