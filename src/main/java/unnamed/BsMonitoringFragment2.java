/*
 * Blood glucose monitoring screen that wires view model LiveData to its widgets: the history list
 * feeds the line chart, the trend value picks an arrow image, the alarm list fills the bottom
 * list, and high or low alarm values open one reused alarm popup. onBindingReady sets up the
 * shared BLE device observer, the chart and the list, then takes the device from DeviceManager
 * when BleServiceManager is ready, or asks the view model to load it otherwise. The observers
 * registered in onViewReady use lineChart and adapter, which setupChart and setupRecycler assign.
 * Tapping a chart point shows that reading's value, level, colour and time.
 */
package unnamed;

import com.solvelin.base.BaseMvvmFragment;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import androidx.lifecycle.Observer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lxj.xpopup.core.BasePopupView;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.elderly.bsmonitoring.ElderBsMtViewModel;
import com.solvelin.elderly.view.ElderlyBsAlarmPop;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Fragment registered under this route path; it also receives the alarm popup's button callbacks
 * through OnConfirmListener.
 */
@Route(path = "/elderly/bsm")
public class BsMonitoringFragment2 extends BaseMvvmFragment<ElderBsMtBinding, ElderBsMtViewModel>
        implements OnConfirmListener {

    /**
     * Created on the first alarm and kept afterwards, so later alarms update and reshow the same
     * popup instead of stacking new ones; alarmPop is its content view.
     */
    public BasePopupView popupView;
    public ElderlyBsAlarmPop alarmPop;
    public LineChart lineChart;
    /**
     * Stays null until setupRecycler runs; showGlucoseList skips the update while it is null.
     */
    public GlucoseListAdapter adapter;
    public BleStateViewModel bleStateViewModel;

    @Override
    public int getBindingVariableId() {
        return VariableRes.viewModel;
    }

    /**
     * Called by the alarm popup, which gets this fragment as its listener in showAlarmPopup, to
     * stop the alarm through the view model.
     */
    @Override
    public void onConfirm() {
        viewModel.stopAlarm();
    }

    @Override
    public void onViewReady() {

        // The chart is cleared on every emission, so a null or empty history leaves it blank;
        // touch is turned off only when data was actually drawn.
        viewModel.historyList.observe(this, new Observer<List<BloodGlucoseEntity>>() {
            @Override
            public void onChanged(List<BloodGlucoseEntity> list) {
                lineChart.clear();
                if (CollectionUtils.isNotEmpty(list)) {
                    ChartHelper.setLineData(lineChart, list);
                    lineChart.setTouchEnabled(false);
                }
            }
        });

        // Each emitted device starts a BLE connection tied to the hosting activity.
        viewModel.deviceLive.observe(this, new Observer<DeviceEntity>() {
            @Override
            public void onChanged(DeviceEntity deviceEntity) {
                BleServiceManager.getInstance().connectWithActivity(getActivity(), deviceEntity, false);
            }
        });

        viewModel.trendLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer trendType) {
                binding.includedTop.ivTrendArrow.setImageResource(arrowResId(trendType));
            }
        });

        // High and low alarms share one popup and differ only in the isHigh flag passed on.
        viewModel.highAlarmLive.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float value) {
                showAlarmPopup(value, true);
            }
        });

        viewModel.lowAlarmLive.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float value) {
                showAlarmPopup(value, false);
            }
        });

        viewModel.refreshTrigger.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void trigger) {

            }
        });

        // A unit change rebuilds the chart setup, fetching lineChart again and registering a fresh
        // selection listener.
        viewModel.unitChangedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unitChanged) {
                setupChart();
            }
        });

        viewModel.latestEntityLive.observe(this, new Observer<BloodGlucoseEntity>() {
            @Override
            public void onChanged(BloodGlucoseEntity entity) {
                // A null latest entity is ignored; the alarm time text only changes when
                // alarmStatus is 1 and is otherwise left as it was.
                if (CollectionUtils.isNull(entity)) {
                    return;
                }
                if (entity.getAlarmStatus() == 1) {
                    binding.includedTop.tvAlarmTime.setText(formatTimeAgo(entity.getProcessedTimeMill()));
                }
            }
        });

        viewModel.alarmList.observe(this, list -> {
            showGlucoseList(list);
        });

        // Any in-range event closes the alarm popup, whatever the boolean carries.
        viewModel.inRangeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean inRange) {
                dismissPopup();
            }
        });
    }

    public final void dismissPopup() {
        // Only dismisses a popup that is showing; popupView is kept so showAlarmPopup can reuse
        // it.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
    }

    /**
     * 时间转换通用化：在1小时内用分钟，否则用时间格式
     */
    public final String formatTimeAgo(long triggerTime) {
        // A trigger time of 0 means there is no time, so the minutes string gets the "-.-"
        // placeholder.
        if (triggerTime == 0) {
            return getString(R.string.elderly_minutes_time_data, "-.-");
        } else {
            // Rounds elapsed time up to whole minutes: 90 s gives ceil(1.5) = 2, 61 s gives 2. A
            // future timestamp gives a negative count, shown as 0; 60 minutes or more switch to a
            // "MM-dd HH:mm" date.
            int minutes = (int) Math.ceil((System.currentTimeMillis() - triggerTime) / (60f * 1000));
            if (minutes < 0) {
                return getString(R.string.elderly_minutes_time_data, "" + 0);
            } else if (minutes >= 0 && minutes < 60) {
                return getString(R.string.elderly_minutes_time_data, "" + minutes);
            } else {
                return DateFormatUtils.format(triggerTime, "MM-dd HH:mm");
            }
        }
    }

    private void showGlucoseList(List list) {
        // The empty view shows for a null or empty list; the adapter still gets that list, so old
        // rows are replaced.
        if (CollectionUtils.isNotEmpty(list) && list.size() > 0) {
            binding.includedBottom.emptyView.setVisibility(View.GONE);
        } else {
            binding.includedBottom.emptyView.setVisibility(View.VISIBLE);
        }
        if (CollectionUtils.isNotNull(adapter)) {
            adapter.setItems(list);
        }
    }

    /**
     * Maps trend values -2 to 2 to five arrow drawables; any other value returns 0.
     */
    public final int arrowResId(int trend) {
        if (trend == -2) {
            return R.drawable.elderly_arrow_bs_rd;
        } else if (trend == -1) {
            return R.drawable.elderly_arrow_bs_sd;
        } else if (trend == 0) {
            return R.drawable.elderly_arrow_bs_stable;
        } else if (trend == 1) {
            return R.drawable.elderly_arrow_bs_syrg;
        } else if (trend == 2) {
            return R.drawable.elderly_arrow_bs_rr;
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.elderly_fragment_bsmonitoring;
    }

    @Override
    public void onBindingReady() {
        ChartUtils.setup(binding.divider);

        bleStateViewModel = obtainAppViewModel(BleStateViewModel.class);
        // Each non-null device from the shared BLE state replaces viewModel.device and is handed
        // to BleServiceManager; null emissions are ignored.
        bleStateViewModel.getDeviceLive().observe(this, new Observer<DeviceEntity>() {
            @Override
            public void onChanged(DeviceEntity deviceEntity) {
                if (CollectionUtils.isNotNull(deviceEntity)) {
                    viewModel.device = deviceEntity;
                    BleServiceManager.getInstance().updateDevice(deviceEntity);
                }
            }
        });

        // Chart and list must exist before the view model observers start pushing history and
        // alarm data.
        setupChart();
        setupRecycler();

        if (BleServiceManager.getInstance().isReady()) {
            viewModel.reconnecting.set(false);
            viewModel.device = DeviceManager.getInstance().getDeviceEntity();
            // With no stored device the method returns here, which also skips the placeholder
            // glucose text set at the end.
            if (viewModel.device == null) {
                return;
            }
            viewModel.deviceName.setValue(viewModel.device.getDeviceName());
        } else {
            // While the BLE service is not ready the screen is marked as reconnecting and the
            // device is loaded through the view model.
            viewModel.reconnecting.set(true);
            viewModel.loadDevice();
        }

        // Placeholder text stays in the value field until a chart point is selected.
        binding.includedMiddle.tvGlucoseValue.setText(R.string.elderly_swipe_curve_view_data);
    }

    public final void setupChart() {
        lineChart = binding.includedMiddle.lineChart;
        ChartHelper.initChart(getActivity(), lineChart, true);
        lineChart.getLegend().setEnabled(false);
        // The y axis is fixed at 0 to 25, the same upper bound showAlarmPopup clamps to.
        lineChart.getAxisLeft().setAxisMinimum(0f); lineChart.getAxisLeft().setAxisMaximum(25f);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The analytics event is logged on every selection, before the null checks below.
                MobclickAgent.onEvent(getContext(), EventLabelTable.labels[65][0], EventLabelTable.labels[65][1]);
                if (CollectionUtils.isNull(e)) {
                    return;
                }
                // The selected entry's data is cast to BloodGlucoseEntity; null entry data leaves
                // the display unchanged.
                BloodGlucoseEntity entity = (BloodGlucoseEntity) e.getData();
                if (CollectionUtils.isNull(entity)) {
                    return;
                }
                String levelText = GlucoseLevelHelper.getLevelText(getActivity(), entity.getGlucoseValue());
                int color;

                // Level text is matched against string resources: low and extremely low take one
                // colour, high and extremely high another, and any other level takes a third
                // colour with the level text cleared.
                if (getString(R.string.bsmonitoring_Extremely_low).equals(levelText) ||
                        getString(R.string.bsmonitoring_low).equals(levelText)) {
                    color = getResources().getColor(R.color.color_CB0B16);
                } else if (getString(R.string.bsmonitoring_Extremely_high).equals(levelText) ||
                        getString(R.string.bsmonitoring_high).equals(levelText)) {
                    color = getResources().getColor(R.color.color_F36D00);
                } else {
                    color = getResources().getColor(R.color.color_19A1A0);
                    levelText = "";
                }
                binding.includedMiddle.tvGlucoseValue.setTextColor(color);
                // The shown number is the entry's y value, not read again from the entity.
                binding.includedMiddle.tvGlucoseValue.setText(e.getY() + "");
                binding.includedMiddle.tvGlucoseLevel.setText(levelText);
                binding.includedMiddle.tvGlucoseTime.setText(DateFormatUtils.format(entity.getProcessedTimeMill(), "HH:mm"));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    public final void setupRecycler() {
        // Each call makes a new adapter, replacing the one on the RecyclerView.
        adapter = new GlucoseListAdapter();
        binding.includedBottom.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.includedBottom.recyclerView.setAdapter(adapter);
    }

    public final void showAlarmPopup(float glucose, boolean isHigh) {
        // 限定弹窗值范围
        if (glucose < 2.2f) {
            glucose = 2.2f;
        }
        if (glucose > 25f) {
            glucose = 25f;
        }

        // The first alarm builds the popup with this fragment as confirm listener; later alarms
        // update its text and show it again only if it was dismissed.
        if (popupView == null) {
            alarmPop = new ElderlyBsAlarmPop(getActivity(), glucose, isHigh, this);
            popupView = new XPopup.Builder(getActivity())
                    .asCustom(alarmPop)
                    .show();
        } else {
            alarmPop.updateAlarmText(glucose, isHigh);
            if (!popupView.isShow()) {
                popupView.show();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
