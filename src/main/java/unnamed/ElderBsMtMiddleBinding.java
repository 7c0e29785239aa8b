package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the middle card of the elderly monitoring tab: the chart and the selected point's value, level and time.
 */
public abstract class ElderBsMtMiddleBinding extends ViewDataBinding {
    public final LineChart lineChart;
    public final TextView tvGlucoseValue;
    public final TextView tvGlucoseLevel;
    public final TextView tvGlucoseTime;

    protected ElderBsMtMiddleBinding(DataBindingComponent component, View root, int localFieldCount, LineChart lineChart, TextView tvGlucoseValue, TextView tvGlucoseLevel, TextView tvGlucoseTime) {
        super(component, root, localFieldCount);
        this.lineChart = lineChart;
        this.tvGlucoseValue = tvGlucoseValue;
        this.tvGlucoseLevel = tvGlucoseLevel;
        this.tvGlucoseTime = tvGlucoseTime;
    }
}
