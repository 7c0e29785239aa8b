/*
 * Drives the blood glucose monitoring screen. When the binding is ready, it wires up the chart,
 * the event-record strip, the behavior grid and the two circular progress views, and registers a
 * handler for wearable messages. It then either reads the device directly, when the BLE service is
 * ready, or asks the view model to load one. The view model is the hub: onViewReady subscribes to
 * its LiveData fields and pushes each change into views, popups or navigation, while click
 * handlers write back into it, for example enumLive from the grid. The alarm popup is built once
 * and reused through the alarmPop and popupView fields.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.solvelin.base.BaseMvvmFragment;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.Receiver;
import com.lxj.xpopup.core.BasePopupView;
import com.solvelin.bsmonitoring.entity.BehaviorEntity;
import com.solvelin.bsmonitoring.pop.BsAlarmPop;
import com.solvelin.bsmonitoring.pop.BsMonitoringSharePop;
import com.solvelin.bsmonitoring.view.EventRecordProgressView;
import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.view.CircleProgress;
import com.solvelin.common.view.popup.ActionClockInPop;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bsm/Bsm")
public class BsMonitoringFragment extends BaseMvvmFragment<FragmentBsMonitoringBinding, BsMonitoringViewModel> implements OnConfirmListener {

    /**
     * Reassigned by setupChart, which also runs after every unit change; the history observer
     * clears and redraws whatever chart this currently holds.
     */
    public LineChart chart;
    public BleStateViewModel bleViewModel;
    /**
     * alarmPop and popupView are created together on the first alarm and reused afterwards; a null
     * popupView means neither exists yet.
     */
    public BsAlarmPop alarmPop;
    public BasePopupView popupView;

    /**
     * Both rings are taken from the binding in setupProgressViews; the progressMax, progressValue,
     * glucoseAlarmLive and alarmIconsLive observers write to them.
     */
    public CircleProgress alarmProgress;
    public CircleProgress glucoseProgress;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_fragment;
    }

    @Override
    public void onBindingReady() {
        ChartUtils.setup(binding.titleBar);

        // Shares the app-scoped BLE state model. Each emitted device that passes the isNotNull
        // check is copied into this screen's view model and handed to the BLE service manager.
        bleViewModel = obtainAppViewModel(BleStateViewModel.class);
        bleViewModel.getDeviceLive().observe(this, new Observer<DeviceEntity>() {
            @Override
            public void onChanged(DeviceEntity deviceEntity) {
                // Emissions that fail the check are ignored, leaving the view model's current
                // device in place.
                if (!CollectionUtils.isNotNull(deviceEntity)) {
                    return;
                }
                viewModel.deviceEntity = deviceEntity;
                BleServiceManager.getInstance().updateDevice(deviceEntity);
            }
        });


        // Builds the chart, the tap-to-show event popup, the action grid and the progress rings
        // from the binding.
        setupChart();
        setupEventPopup();
        setupBehaviorGrid();
        setupProgressViews();

        // 设置目标区间时间说明
        String targetStr = getActivity().getString(R.string.bsmonitoring_glucose_target_area_time);
        SpannableString targetInfo = new SpannableString(targetStr);
        // The span starts at the first "TIR" in the localized text and runs to its end, so every
        // translation of this string must contain "TIR".
        targetInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), ColorResources.color_999)),
                targetStr.indexOf("TIR"), targetStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appended rather than set, so any text already in the view stays in front of it.
        binding.layoutGlucose.tvTargetTime.append(targetInfo);
        // Registers the wearable message handler, then connects only if the installed-app check
        // reports true.
        registerBleReceiver();
        BleManager.getInstance().isAppInstalled(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    BleManager.getInstance().connect();
                }
            }
        });

        // When the service is ready, the stored device is used directly and the connecting flag is
        // cleared; a null stored device stops here without setting the name or showing the
        // reminder. Otherwise the connecting flag is set and loadDevice is called; any device that
        // deviceLive later emits is passed to connectWithActivity by its observer.
        if (BleServiceManager.getInstance().isReady()) {
            viewModel.connecting.set(false);
            viewModel.deviceEntity = DeviceManager.getInstance().getDeviceEntity();
            if (viewModel.deviceEntity == null) {
                return;
            }
            viewModel.deviceNameLive.setValue(viewModel.deviceEntity.getDeviceName());
            showReminderDialog();
        } else {
            viewModel.connecting.set(true);
            viewModel.loadDevice();
        }

    }

    /**
     * Confirm handler of the alarm popup, since this fragment is passed to BsAlarmPop as its
     * listener: it stops the sound and resets the warnings.
     */
    @Override
    public void onConfirm() {
        viewModel.stopSound();
        viewModel.resetWarnings();
    }

    @Override
    public void onViewReady() {
        viewModel.shareClickLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                // Both cards are captured as bitmaps at the moment of the click and passed
                // together to the share popup.
                Bitmap chartShot = ImageUtils.viewToBitmap(binding.layoutGlucose.glucoseCard);
                Bitmap behaviorShot = ImageUtils.viewToBitmap(binding.layoutChart.chartCard);
                BsMonitoringSharePop sharePop = new BsMonitoringSharePop(getActivity(), chartShot, behaviorShot);
                new XPopup.Builder(getActivity())
                        .asCustom(sharePop)
                        .show();
            }
        });

        viewModel.historyLive.observe(this, new Observer<List<BloodGlucoseEntity>>() {
            @Override
            public void onChanged(List<BloodGlucoseEntity> bloodGlucoseEntities) {
                // Clearing first means an empty or null history leaves a blank chart. hourSpanLive
                // is set in either case, and its observer then reloads the event records for the
                // current span.
                chart.clear();
                if (CollectionUtils.isNotEmpty(bloodGlucoseEntities)) {
                    ChartHelper.setGlucoseData(chart, viewModel.hourSpanValue, bloodGlucoseEntities);
                    ChartHelper.refreshChart(chart, false);
                }
                viewModel.hourSpanLive.setValue(viewModel.hourSpanValue);
            }
        });

        viewModel.clockInListLive.observe(this, new Observer<List<ActionRecordEntity>>() {
            @Override
            public void onChanged(List<ActionRecordEntity> actionRecordEntities) {
                // Replaces all records in the event strip, while clockInLive adds a single one;
                // both position records using the current hourSpanValue.
                binding.layoutChart.eventRecordView.setRecords(actionRecordEntities, viewModel.hourSpanValue);
            }
        });

        viewModel.clockInLive.observe(this, new Observer<ActionRecordEntity>() {
            @Override
            public void onChanged(ActionRecordEntity actionRecordEntity) {
                binding.layoutChart.eventRecordView.addRecord(actionRecordEntity, viewModel.hourSpanValue);
            }
        });

        viewModel.enumLive.observe(this, new Observer<ActionRecordEnum>() {
            @Override
            public void onChanged(ActionRecordEnum enumValue) {
                // Medication and insulin open the same combined screen, told apart by the
                // actionType extra, and log their own analytics event here. Every other type takes
                // its route from buildRecordRoute, which logs the event itself.
                if (enumValue == ActionRecordEnum.MEDICATIONS) {
                    MobclickAgent.onEvent(getContext(), EventLabelTable.labels[4][0], EventLabelTable.labels[4][1]);
                    ARouter.getInstance().build("/bsm/md/and/insulin")
                            .withInt("actionType", enumValue.getType()).navigation();
                } else if (enumValue == ActionRecordEnum.INSULIN) {
                    MobclickAgent.onEvent(getContext(), EventLabelTable.labels[6][0], EventLabelTable.labels[6][1]);
                    ARouter.getInstance().build("/bsm/md/and/insulin")
                            .withInt("actionType", enumValue.getType()).navigation();
                } else {
                    ARouter.getInstance().build(buildRecordRoute(enumValue)).navigation();
                }
            }
        });

        viewModel.deviceLive.observe(this, new Observer<DeviceEntity>() {
            @Override
            public void onChanged(DeviceEntity deviceEntity) {
                BleServiceManager.getInstance().connectWithActivity(getActivity(), deviceEntity, false);
            }
        });

        viewModel.trendLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer trend) {
                // Trend values outside -2..2 map to resource id 0.
                binding.layoutGlucose.ivTrendArrow.setImageResource(getArrowIcon(trend));
            }
        });

        viewModel.connectedLive.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Rechecked on every reported connection; showReminderDialog itself limits the
                // dialog to once per device name.
                showReminderDialog();
            }
        });

        viewModel.highAlarmValue.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float glucose) {
                // High and low alarms share one popup; the boolean tells it which kind to show.
                showAlarmPopup(glucose, true);
            }
        });

        viewModel.lowAlarmValue.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float glucose) {
                showAlarmPopup(glucose, false);
            }
        });

        viewModel.progressMax.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aInt) {
                glucoseProgress.setMaxValue(aInt);
            }
        });

        viewModel.progressValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aInt) {
                glucoseProgress.setValue(aInt);
            }
        });

        viewModel.glucoseAlarmLive.observe(this, new Observer<BloodGlucoseEntity>() {
            @Override
            public void onChanged(BloodGlucoseEntity glucoseEntity) {
                // An alarm status of 1 sets the ring to the glucose value; any other status pins
                // it at 25, the maximum set in setupProgressViews.
                if (glucoseEntity.getAlarmStatus() == 1) {
                    float value = glucoseEntity.getGlucoseValue();
                    alarmProgress.setValue(value);
                } else {
                    alarmProgress.setValue(25.0f);
                }
            }
        });

        viewModel.alarmIconsLive.observe(this, new Observer<int[]>() {
            @Override
            public void onChanged(int[] ints) {
                alarmProgress.setGradientColors(ints);
            }
        });

        viewModel.hourSpanLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer hourSpan) {
                // Reloads the event records into the strip whenever the time span changes.
                viewModel.loadEventRecords(binding.layoutChart.eventRecordView, hourSpan);
            }
        });

        viewModel.unitChangedLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                // Rebuilding the chart re-reads the target high and low from ChartConfig.
                setupChart();
            }
        });

        viewModel.disconnectedLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean disconnected) {
                // Hides the alarm popup if it is showing; the instance is kept for reuse.
                dismissPopup();
            }
        });

        viewModel.warningCountText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ViewGroup.LayoutParams params = binding.warningDot.getLayoutParams();
                // An empty count text shrinks the warning dot to 8dp; any non-empty text grows it
                // to 15dp.
                if (CollectionUtils.isEmpty(s)) {
                    params.width = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f);
                    params.height = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f);
                } else {
                    params.width = com.blankj.utilcode.util.SizeUtils.dp2px(15.0f);
                    params.height = com.blankj.utilcode.util.SizeUtils.dp2px(15.0f);
                }
                binding.warningDot.setLayoutParams(params);
            }
        });

    }

    /**
     * The alarm ring spans 0 to 25 and starts at 0; the glucose ring's maximum comes later from
     * progressMax.
     */
    public final void setupProgressViews() {
        glucoseProgress = binding.layoutGlucose.cpGlucose;
        glucoseProgress.setBgArcColor(ChartColors.ARC_BG_COLOR);
        glucoseProgress.setGradientColors(ChartColors.GRADIENT_COLORS);
        alarmProgress = binding.layoutGlucose.cpAlarm;
        alarmProgress.setGradientColors(ChartColors.GRADIENT_COLORS);
        alarmProgress.setBgArcColor(ChartColors.ARC_BG_COLOR);
        alarmProgress.setValue(0f);
        alarmProgress.setMaxValue(25f);
    }

    /**
     * Runs at setup and again after a unit change, taking the chart reference from the binding
     * each time.
     */
    public final void setupChart() {
        chart = binding.layoutChart.lineChart;
        ChartHelper.initChart(getActivity(), chart, true);
        ChartHelper.configureAxis(chart, false);
        ChartHelper.setTargetRange(chart, ChartConfig.getTargetHigh(), ChartConfig.getTargetLow());
    }

    /**
     * One popup anchored at the event strip is built up front and kept across dismissals
     * (isDestroyOnDismiss false). Each tap sets the tapped record on the same ActionClockInPop and
     * shows it again.
     */
    public final void setupEventPopup() {
        EventRecordProgressView eventView = binding.layoutChart.eventRecordView;
        ActionClockInPop clockInPop = new ActionClockInPop(getActivity());
        BasePopupView pop = new XPopup.Builder(getActivity())
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .atView(eventView)
                .asCustom(clockInPop);
        eventView.setOnClickEventListener(new EventRecordProgressView.OnEventClickListener() {
            @Override
            public void onEventClick(ActionRecordEntity entity) {
                clockInPop.setActionRecordEntity(entity);
                pop.show();
            }
        });
    }

    /**
     * Builds one grid entry per title. The color, text-color and icon arrays are read at the same
     * index, so they need at least as many entries as there are titles. Undefined colors fall back
     * to 0 and undefined icons to -1.
     */
    public final void setupBehaviorGrid() {
        List<BehaviorEntity> data = new ArrayList<>();
        String[] titles = getActivity().getResources().getStringArray(ArrayResources.bsmonitoring_action_title);
        TypedArray colors = getActivity().getResources().obtainTypedArray(ArrayResources.bsmonitoring_action_BgColor);
        TypedArray textColors = getActivity().getResources().obtainTypedArray(ArrayResources.bsmonitoring_action_titleTextColor);
        TypedArray icons = getActivity().getResources().obtainTypedArray(ArrayResources.bsmonitoring_action_icon);
        for (int i = 0; i < titles.length; ++i) {
            BehaviorEntity entity = new BehaviorEntity();
            entity.setBgColor(colors.getColor(i, 0));
            entity.setTitle(titles[i]);
            entity.setTitleTextColor(textColors.getColor(i, 0));
            entity.setIcon(icons.getResourceId(i, -1));
            data.add(entity);
        }
        // The TypedArrays are recycled once all entries are read and must not be touched after
        // this.
        colors.recycle();
        textColors.recycle();
        icons.recycle();
        RecyclerView recyclerView = binding.layoutBehavior.rvBehavior;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        BaseQuickAdapter<BehaviorEntity, BaseViewHolder> adapter = new BehaviorAdapter(R.layout.bsmonitoring_item_behavior_event, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
                // Position decides the action, so this order must follow the
                // bsmonitoring_action_title array; positions above 6 do nothing. Example: tapping
                // the third cell (pos 2) sets MEDICATIONS, which the enumLive observer routes to
                // the combined medication and insulin screen.
                switch (pos) {
                    case 0:
                        viewModel.enumLive.setValue(ActionRecordEnum.FOOD);
                        break;
                    case 1:
                        viewModel.enumLive.setValue(ActionRecordEnum.SPORTS);
                        break;
                    case 2:
                        viewModel.enumLive.setValue(ActionRecordEnum.MEDICATIONS);
                        break;
                    case 3:
                        viewModel.enumLive.setValue(ActionRecordEnum.INSULIN);
                        break;
                    case 4:
                        viewModel.enumLive.setValue(ActionRecordEnum.FINGER_BLOOD);
                        break;
                    case 5:
                        viewModel.enumLive.setValue(ActionRecordEnum.SLEEP);
                        break;
                    case 6:
                        viewModel.enumLive.setValue(ActionRecordEnum.PHYSICAL_STATE);
                        break;
                }
            }
        });
    }

    /**
     * Maps trend -2..2 to an arrow drawable, e.g. trend 1 gives arrow_bs_syrg; any other value
     * returns 0.
     */
    public final int getArrowIcon(int trend) {
        int icon = 0;
        if (trend == -2) {
            icon = R.drawable.arrow_bs_rd;
        } else if (trend == -1) {
            icon = R.drawable.arrow_bs_sd;
        } else if (trend == 0) {
            icon = R.drawable.arrow_bs_stable;
        } else if (trend == 1) {
            icon = R.drawable.arrow_bs_syrg;
        } else if (trend == 2) {
            icon = R.drawable.arrow_bs_rr;
        }
        return icon;
    }

    /**
     * Chooses the route by the enum's numeric type from 1 to 7 and logs a matching analytics
     * event. Example: type 5 logs labels[7] and returns "/bsm/sleep/record". Any other type logs
     * nothing and returns an empty route.
     */
    public final String buildRecordRoute(ActionRecordEnum actionEnum) {
        String route = "";
        int type = actionEnum.getType();
        if(type == 1){
            MobclickAgent.onEvent(getContext(),EventLabelTable.labels[3][0], EventLabelTable.labels[3][1]);
             route = "/bsm/diet/record";
        }else if(type == 2){
            MobclickAgent.onEvent(getContext(),EventLabelTable.labels[5][0], EventLabelTable.labels[5][1]);
             route =  "/bsm/motion/record";
        }else if(type == 3){
            MobclickAgent.onEvent(getContext(),EventLabelTable.labels[4][0], EventLabelTable.labels[4][1]);
             route = "/bsm/medication/record";
        }else if(type == 4){
            MobclickAgent.onEvent(getContext(),EventLabelTable.labels[6][0], EventLabelTable.labels[6][1]);
             route = "/bsm/insulin/record";
        }else if(type == 5){
            MobclickAgent.onEvent(getContext(),EventLabelTable.labels[7][0], EventLabelTable.labels[7][1]);
             route = "/bsm/sleep/record";
        }else if(type == 6){
            MobclickAgent.onEvent(getContext(),EventLabelTable.labels[8][0], EventLabelTable.labels[8][1]);
             route = "/bsm/finger/blood/record";
        }else if(type == 7){
            MobclickAgent.onEvent(getContext(),EventLabelTable.labels[9][0], EventLabelTable.labels[9][1]);
             route = "/bsm/health/status/record";
        }
        return route;
    }

    public final void showAlarmPopup(float value, boolean isHigh) {
        // Clamps the value into 2.2..25: a reading of 30 is shown as 25, and 1.5 as 2.2.
        value = Math.max(2.2f, value);
        value = Math.min(25f, value);
        // The first call builds, shows and keeps the popup. Later calls only update its content
        // and show it again if it was dismissed, so at most one alarm popup exists.
        if (popupView == null) {
            alarmPop = new BsAlarmPop(getActivity(), value, isHigh, this);
            popupView = new XPopup.Builder(getActivity())
                    .asCustom(alarmPop).show();
        } else {
            alarmPop.updateContent(value, isHigh);
            if (!popupView.isShow()) {
                popupView.show();
            }
        }
    }

    public final void registerBleReceiver() {
        BleManager.getInstance().registerReceiver(new Receiver() {
            @Override
            public void onReceiveMessage(Message message) {
                // The bytes are decoded with the platform default charset and parsed as JSON with
                // an integer "type": 1 answers the handshake, 2 carries a fetch limit, and 3
                // carries a list of action records to save.
                String str = new String(message.getData());
                com.blankj.utilcode.util.LogUtils.d(str);

                JSONObject data = JSON.parseObject(str);
                int msgType = data.getIntValue("type");
                switch (msgType) {
                    case 1:
                        BleManager.getInstance().respondHandshake();
                        break;
                    case 2:
                        // The limit is stored even when no device is stored. Loading only happens
                        // with a stored device, and the latest glucose is sent back only when that
                        // device's status is 2.
                        viewModel.fetchLimit = data.getIntValue("data");
                        DeviceEntity storedDevice = DeviceManager.getInstance().getDeviceEntity();
                        if (storedDevice == null) {
                            break;
                        }
                        viewModel.loadValidGlucose(viewModel.fetchLimit);
                        if (storedDevice.getDeviceStatus() == 2) {
                            BleManager.getInstance().sendLatestGlucose();
                        }
                        break;
                    case 3:
                        JSONArray array = data.getJSONArray("data");
                        // Each entry is saved with the current time, not a time taken from the
                        // message. A null saved record is skipped; otherwise it goes to
                        // saveClockIn with false.
                        for (int i = 0; i < array.size(); ++i) {
                            int actionType = array.getJSONObject(i).getInteger("actionType");
                            ActionRecordSaver.saveActionRecord(getActivity(), System.currentTimeMillis(), actionType, new ActionRecordCallback() {
                                @Override
                                public void onRecordSaved(ActionRecordEntity actionRecordEntity) {
                                    if (actionRecordEntity == null) {
                                        return;
                                    }
                                    viewModel.saveClockIn(actionRecordEntity, false);
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    /**
     * Requires a device with a non-empty name, because the name selects the key-value store. The
     * flag defaults to true and is written as false before the dialog is built, so it will not
     * reappear for that name even if the dialog is left unanswered.
     */
    public final void showReminderDialog() {
        if (viewModel.deviceEntity == null) {
            return;
        }
        String alias = viewModel.deviceEntity.getDeviceName();
        if (CollectionUtils.isEmpty(alias)) {
            return;
        }
        boolean shouldShow = KvUtils.getInstance(alias).getBoolean("sensor_init_reminder_pop", true);
        if (shouldShow) {
            KvUtils.getInstance(alias).put("sensor_init_reminder_pop", false);
            // Back and outside taps cannot close this dialog; the confirm callback does nothing
            // beyond closing it.
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", getString(R.string.common_sensor_init_reminder),
                            getString(R.string.common_cancel), getString(R.string.common_i_know), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            }, null, true)
                    .show();
        }
    }

    public final void dismissPopup() {
        // Does nothing if no popup has been created yet or it is already hidden.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
    }

    @Override
    public int getBindingVariableId() {
        return PageType.DEFAULT;
    }

}
