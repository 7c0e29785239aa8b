/*
 * Shows the names from alarm_voice_list in a RecyclerView and keeps one selected index. Tapping a
 * row moves the tick, redraws the list and plays the matching raw sound unless the alarm style
 * index is 1. One MediaPlayer field holds the current sample and is released before the next one
 * and on destroy. Both title bar actions close the screen; only the right text first sets
 * RESULT_OK with the chosen name and index.
 */
package com.solvelin.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;

import cn.com.titlebar.widget.TitleBar;
import unnamed.ArrayRes;
import unnamed.BsAlarmVoiceSettingBinding;
import unnamed.LayoutIds2;
import unnamed.R;

/**
 * The alarm sound picker: the sounds of alarm_voice_list, the chosen one ticked and played;
 * "save" returns voiceName and alarmVoiceIndex. Started with alarmVoiceIndex (the current sound)
 * and alarmStyleIndex (the alarm style).
 */
@Route(path = "/personal/center/alarm/voice/setting")
public class BsAlarmVoiceSettingActivity extends BaseActivity<BsAlarmVoiceSettingBinding, BaseViewModel> {

    /**
     * Index i of SOUNDS plays the name at index i of alarm_voice_list; names past the tenth have
     * no sound and play nothing.
     */
    private static final int[] SOUNDS = {R.raw.alarm_voice0, R.raw.alarm_voice1, R.raw.alarm_voice2, R.raw.alarm_voice3,
            R.raw.alarm_voice4, R.raw.alarm_voice5, R.raw.alarm_voice6, R.raw.alarm_voice7, R.raw.alarm_voice8,
            R.raw.alarm_voice9};

    private String[] voices;
    private int selected;
    private MediaPlayer player;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_bs_alarm_voice_setting;
    }

    @Override
    public int getBindingVariableId() {
        // 0 is returned as the variable id; the views of this screen are set up in init through
        // binding fields.
        return 0;
    }

    @Override
    public void init() {
        super.init();
        voices = getResources().getStringArray(ArrayRes.alarm_voice_list);
        // Clamped into the list: with 10 names, an index of 12 becomes 9 and -1 becomes 0.
        selected = Math.max(0, Math.min(voices.length - 1, getIntent().getIntExtra("alarmVoiceIndex", 0)));
        // Any title bar action closes the screen. Only the right text sets a result, so leaving
        // any other way gives the caller RESULT_CANCELED.
        binding.titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_RIGHT_TEXT) {
                setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("voiceName", voices[selected])
                        .putExtra("alarmVoiceIndex", selected));
            }
            finish();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds2.personalcenter_item_alarm_voice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(voices[position]);
                holder.itemView.findViewById(R.id.iv_select).setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    // Reads the holder's current position rather than the position it was bound
                    // at, which can be stale after a redraw.
                    selected = holder.getAdapterPosition();
                    // Redraws all rows so the old tick hides and the new one shows.
                    notifyDataSetChanged();
                    play(selected);
                });
            }

            @Override
            public int getItemCount() {
                return voices.length;
            }
        });
    }

    /** Plays the sample of this sound (vibrate-only style plays nothing). */
    private void play(int position) {
        // The extra is read from the launch intent on every tap; a style index of 1 skips
        // playback.
        if (getIntent().getIntExtra("alarmStyleIndex", 0) == 1 || position >= SOUNDS.length) {
            return;
        }
        // Releasing the previous player stops its sample before the next one starts.
        if (player != null) {
            player.release();
        }
        // MediaPlayer.create returns null when the sound cannot be prepared, hence the check
        // below.
        player = MediaPlayer.create(this, SOUNDS[position]);
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so playback stops with the screen.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
