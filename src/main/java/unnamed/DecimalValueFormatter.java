/*
 * Formats chart axis values with comma grouping and a fixed number of decimal places.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter implements IAxisValueFormatter {
    public DecimalFormat formatter;
    public int decimalDigits = 0;
    /**
     * @param decimalDigits 小数点位数
     */
    public DecimalValueFormatter(int decimalDigits){
        super();
        this.decimalDigits = decimalDigits;
        // The pattern gets a point and decimalDigits zeros. For example, 2 gives
        // "###,###,###,##0.00", so 1234.5 prints as "1,234.50". A count of zero or less adds
        // nothing, and values print as whole numbers.
        StringBuffer buffer = new StringBuffer();
        for (int i=0;i< decimalDigits;i++){
            if (i == 0){
                buffer.append(".");
            }
            buffer.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }
    @Override
    public String getFormattedValue(float v, AxisBase axis) {
        return formatter.format(v);
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }
}
