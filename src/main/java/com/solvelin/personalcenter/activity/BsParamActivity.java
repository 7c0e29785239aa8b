/*
 * Lets the user edit the glucose alarm settings held in BsParamViewModel and save them through its
 * saveAlarm. init wires the title bar and mirrors the alarm switch into both the view model and
 * the visibility of the alarm detail block. afterInit turns the view model's optionEvent codes
 * into navigation to the voice screen or into one of two number pickers. The voice screen's answer
 * comes back through onActivityResult under REQUEST_VOICE and updates the view model's voice index
 * and label.
 */
package com.solvelin.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.personalcenter.popup.BsWarningIntervalNumPop;
import com.solvelin.personalcenter.viewmodel.BsParamViewModel;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.BsParamBinding;
import unnamed.LayoutIds2;

/**
 * Glucose parameters and alarms: unit, target range, the alarm switch, high and low alarms, style,
 * sound, snooze interval and repeat count; "save" stores them on the server.
 */
@Route(path = "/personal/center/bs/param")
public class BsParamActivity extends BaseActivity<BsParamBinding, BsParamViewModel> {

    /**
     * Request code that onActivityResult uses to recognise the result of the voice settings
     * screen.
     */
    private static final int REQUEST_VOICE = 100;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_bs_param;
    }

    @Override
    public int getBindingVariableId() {
        return BR.bsParamViewModel;
    }

    @Override
    public void init() {
        super.init();
        // Any title bar action other than the right text, including the back button, closes the
        // screen without saving.
        binding.titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_RIGHT_TEXT) {
                viewModel.saveAlarm();
            } else {
                finish();
            }
        });
        // The switch and the block are set from the view model before the listener is attached, so
        // this first setChecked does not write back into alarmEnabled.
        boolean enabled = viewModel.alarmEnabled.get();
        binding.sbBsWarning.setChecked(enabled);
        binding.llBsWarning.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.sbBsWarning.setOnCheckedChangeListener((view, checked) -> {
            viewModel.alarmEnabled.set(checked);
            binding.llBsWarning.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void afterInit() {
        // Option codes: 1 opens the voice and style screen, 2 picks the snooze interval and 3
        // picks the repeat count; any other value does nothing.
        viewModel.optionEvent.observe(this, option -> {
            if (option == 1) {
                // The current voice and style indexes go with the request so the voice screen
                // starts from them; its answer arrives in onActivityResult.
                ARouter.getInstance().build("/personal/center/alarm/voice/setting")
                        .withInt("alarmVoiceIndex", viewModel.voiceIndex)
                        .withInt("alarmStyleIndex", viewModel.warningStyle)
                        .navigation(this, REQUEST_VOICE);
            } else if (option == 2) {
                // The popup gets 1 here and 2 for the repeat count, with the current value as its
                // start; a choice stores the number and also sets snoozeChanged.
                new XPopup.Builder(this).asCustom(new BsWarningIntervalNumPop(this, num -> {
                    viewModel.snoozeInterval.set(num);
                    viewModel.snoozeChanged.set(true);
                }, 1, viewModel.snoozeInterval.get())).show();
            } else if (option == 3) {
                new XPopup.Builder(this).asCustom(new BsWarningIntervalNumPop(this, num -> {
                    viewModel.repeatReminder.set(num);
                    viewModel.repeatChanged.set(true);
                }, 2, viewModel.repeatReminder.get())).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful voice result carrying data is applied; if alarmVoiceIndex is absent,
        // the current index is kept.
        if (requestCode == REQUEST_VOICE && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.voiceIndex = data.getIntExtra("alarmVoiceIndex", viewModel.voiceIndex);
            viewModel.voiceText.set(data.getStringExtra("voiceName"));
        }
    }
}
