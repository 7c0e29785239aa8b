/*
 * Draws a horizontal bar chart with one row per category: a title and range caption on the left, a
 * colored bar whose length is a percentage from values, a pale remainder track, and then the
 * formatted percentage with a caption from valueLabels. setDisableType fills titles, ranges and
 * colors for one of four layouts and redraws. Callers must separately fill values and valueLabels
 * to match, because onDraw reads all five by the same row index.
 */
package com.solvelin.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

public class RangeChartView extends View {

    public int size = 12;
    public int trackColor = Color.rgb(230,230,230);
    public int textColor = Color.rgb(0,0,0);
    public int barColor = Color.rgb(22,85,164);
    /**
     * Percentages per row, read as values[i]/100; each drawn row needs a non-null entry because it
     * is unboxed in arithmetic.
     */
    public Float[] values = new Float[]{0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f};
    public String placeholder = "0";
    /**
     * Caption drawn under each percentage; onDraw draws nothing while this is empty, and it needs
     * at least as many entries as titles.
     */
    public String[] valueLabels;

    public Paint labelPaint;
    /**
     * Only measured in onDraw to reserve one line of text height at the bottom; no text is drawn
     * with it.
     */
    public Paint smallTextPaint;
    public Paint subTextPaint;
    public Paint barPaint;
    public Paint axisPaint;

    public List<String> titles = new ArrayList<>();
    public List<String> ranges = new ArrayList<>();
    public List<Integer> colors = new ArrayList<>();

    public int remainderColor = Color.parseColor("#F5F6FA");
    /**
     * Recomputed on every draw; bars are 2 * rowGap tall and the value caption sits at 3 * rowGap.
     */
    public int rowGap;

    public RangeChartView(Context context){
        this(context, null);
    }

    public RangeChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    public void initPaints(Context context, AttributeSet attrs) {
        axisPaint = new Paint();
        axisPaint.setColor(Color.GRAY);

        barPaint = new Paint();
        barPaint.setColor(barColor);

        smallTextPaint = new Paint();
        smallTextPaint.setColor(textColor);
        smallTextPaint.setTextSize(SizeUtils.dp2px(6f));
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setTextAlign(Paint.Align.LEFT);

        subTextPaint = new Paint();
        subTextPaint.setColor(Color.parseColor("#999999"));
        subTextPaint.setTextSize(SizeUtils.dp2px(8f));
        subTextPaint.setAntiAlias(true);
        subTextPaint.setTextAlign(Paint.Align.LEFT);


        labelPaint = new Paint();
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(SizeUtils.dp2px(10f));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until titles, ranges and valueLabels all have content; colors and
        // values are not checked, so they must already cover every row.
        if(CollectionUtils.isEmpty(titles) ||
                CollectionUtils.isEmpty(ranges) ||
                CollectionUtils.isEmptyArray(valueLabels)){
            return;
        }

        int width = getWidth();
        int height = getHeight();
        // The left 16% holds the titles, and bars start a further third of that to the right.
        // Example with width 1000: start 160, stop 840.
        int start = (int) (width * 0.16);
        int stop = (int) (width * 0.84);

        Paint.FontMetrics metrics = smallTextPaint.getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        height = (int) (height - textHeight);

        // Integer division happens before scaling: a height of 500 gives 500/12 = 41, times 0.3,
        // so rowGap is 12.
        rowGap = (int) (height/12 * 0.3);

        Paint.FontMetrics labelMetrics = labelPaint.getFontMetrics();
        // Each row uses one fifth of the height and startY works out to (4 - i) * h plus half a
        // label height. Row 0 therefore sits in the lowest slot and higher indices stack upward;
        // with three rows the top two slots stay empty.
        for(int i=titles.size()-1; i>= 0; i--){
            int h = height/5;
            int index = (5-i)*h;

            int gap = h;
            float startY = index - gap + (labelMetrics.bottom - labelMetrics.top)/2;
            canvas.drawText(titles.get(i), 0, startY+rowGap, labelPaint);
            canvas.drawText(ranges.get(i), 0, startY + rowGap + SizeUtils.dp2px(10f), subTextPaint);
            // Example with width 1000 and value 50: emptyWidth is 53, barWidth is 840 - 106 = 734,
            // and barStopX is 367 + 160 + 53 = 580.
            int emptyWidth = start/3;
            int barWidth = stop - emptyWidth * 2;
            float barStopX = barWidth * (values[i]/100) + start + emptyWidth;

            barPaint.setColor(colors.get(i));
            // A zero value draws no bar; a full value is inset 10dp on the left and pulled in by
            // emptyWidth plus 10dp on the right.
            if(values[i] > 0 && values[i]<100) { //画圆角矩形
                canvas.drawRoundRect(start + emptyWidth, startY, barStopX, startY + rowGap * 2,10,10,barPaint);
            }else if(values[i] >= 100){
                canvas.drawRoundRect(start + emptyWidth + SizeUtils.dp2px(10f), startY,barStopX - emptyWidth - SizeUtils.dp2px(10f),  startY + rowGap * 2,10,10, barPaint);
            }

            // The remainder end scales with what is left of 100%. In the same example, 787 * 0.5 =
            // 393.5, minus 734/10 = 73, gives a remainX of 900.5, which is also where the
            // percentage text begins.
            float remailWidth = (stop- emptyWidth) * (1-values[i]/100);
            float remainX = barStopX + remailWidth - barWidth/10;
            barPaint.setColor(remainderColor);
            // The track is drawn only if it still has positive width after both 10dp gaps, which
            // stops holding as the value nears 100%.
            if(remainX - emptyWidth - SizeUtils.dp2px(10f) > barStopX + SizeUtils.dp2px(10f)){
                canvas.drawRoundRect(barStopX + SizeUtils.dp2px(10f), startY, remainX - emptyWidth - SizeUtils.dp2px(10f), startY + rowGap*2,10,10, barPaint);
            }
            // The "#.#" pattern keeps at most one decimal, so 12.34 shows as 12.3% and 50 as 50%.
            canvas.drawText(new DecimalFormat("#.#").format(values[i]) + "%", remainX + SizeUtils.dp2px(8f), startY + rowGap, labelPaint);
            canvas.drawText(valueLabels[i], remainX + SizeUtils.dp2px(8f), startY + rowGap * 3, subTextPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Replaces every row: type 1 gives three, type 2 five, type 3 four, and any other value four,
     * each listed from the lowest mmol/L range upward. titles, ranges and colors stay equal in
     * length, while values and valueLabels are left untouched.
     */
    public void setDisableType(int type){
        titles.clear();
        ranges.clear();
        colors.clear();
        if(type ==1){
            titles.add("低于目标范围");
            titles.add("目标范围");
            titles.add("高于目标范围");

            ranges.add("＜3.9mmol/L");
            ranges.add("3.9-10.0mmol/L");
            ranges.add("＞10.0mmol/L");

            colors.add(Color.parseColor("#FF4848"));
            colors.add(Color.parseColor("#00D5B8"));
            colors.add(Color.parseColor("#FFC54A"));
        }else if(type == 2){
            titles.add("低于目标范围");
            titles.add("低于目标范围");
            titles.add("目标范围");
            titles.add("高于目标范围");
            titles.add("高于目标范围");

            ranges.add("＜3.0mmol/L");
            ranges.add("＜3.9mmol/L");
            ranges.add("3.9-10.0mmol/L");
            ranges.add("＞10.0mmol/L");
            ranges.add("＞13.9mmol/L");

            colors.add(Color.parseColor("#D6000E"));
            colors.add(Color.parseColor("#FF4848"));
            colors.add(Color.parseColor("#00D5B8"));
            colors.add(Color.parseColor("#FFC54A"));
            colors.add(Color.parseColor("#FF8800"));
        }else if(type == 3){
            titles.add("低于目标范围");
            titles.add("低于目标范围");
            titles.add("目标范围");
            titles.add("高于目标范围");

            ranges.add("＜3.0mmol/L");
            ranges.add("＜3.5mmol/L");
            ranges.add("3.5-7.8mmol/L");
            ranges.add("＞7.8mmol/L");

            colors.add(Color.parseColor("#D6000E"));
            colors.add(Color.parseColor("#FF4848"));
            colors.add(Color.parseColor("#00D5B8"));
            colors.add(Color.parseColor("#FFC54A"));
        }else {
            titles.add("低于目标范围");
            titles.add("目标范围");
            titles.add("高于目标范围");
            titles.add("高于目标范围");

            ranges.add("＜3.9mmol/L");
            ranges.add("3.9-10.0mmol/L");
            ranges.add("＞10.0mmol/L");
            ranges.add("＞13.9mmol/L");

            colors.add(Color.parseColor("#FF4848"));
            colors.add(Color.parseColor("#00D5B8"));
            colors.add(Color.parseColor("#FFC54A"));
            colors.add(Color.parseColor("#FF8800"));
        }

        invalidate();
    }
}
