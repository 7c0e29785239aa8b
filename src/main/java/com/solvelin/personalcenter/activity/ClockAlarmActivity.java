/*
 * Ringing screen started with alarm extras from AlarmScheduler. It shows the time and name, then
 * either loops a raw sound or vibrates in a repeating pattern, depending on the notify style.
 * onDestroy stops both, so closing the screen ends the alarm.
 */
package com.solvelin.personalcenter.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AlarmScheduler;
import unnamed.LayoutIds2;
import unnamed.R;
import unnamed.RawRes;

/**
 * The ringing screen of an alarm clock: shows its time and name, plays the alarm sound (style 1)
 * or vibrates (other styles) until closed.
 */
public class ClockAlarmActivity extends AppCompatActivity {
    public MediaPlayer player;
    public Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.personalcenter_activity_clock_alarm);
        ((TextView) findViewById(R.id.tv_time)).setText(getIntent().getStringExtra(AlarmScheduler.EXTRA_TIME));
        ((TextView) findViewById(R.id.tv_desc)).setText(getIntent().getStringExtra(AlarmScheduler.EXTRA_NAME));
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
        // A missing style defaults to 1, which is the sound branch.
        if (getIntent().getIntExtra(AlarmScheduler.EXTRA_NOTIFY_STYLE, 1) == 1) {
            player = MediaPlayer.create(this, RawRes.alarm_voice0);
            // MediaPlayer.create returns null when the sound cannot be prepared, and the screen
            // then stays silent.
            if (player != null) {
                player.setLooping(true);
                player.start();
            }
        } else {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern: no delay, 1000 ms on, 1000 ms off. Repeat index 0 loops it from the start
            // until cancel is called.
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either field may be null, because only one branch of onCreate runs.
        if (player != null) {
            player.release();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
