// Stand-in for MPAndroidChart's DataSet (com.github.PhilJay:MPAndroidChart is not served): a labelled list of entries
// with its colours, axis side and min/max.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    protected String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mVisible = true;
    protected boolean mDrawValues = true;
    protected int mValueTextColor = Color.BLACK;
    protected Typeface mValueTypeface;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
        }
    }

    @Override public float getYMin() { return mYMin; }

    @Override public float getYMax() { return mYMax; }

    @Override public float getXMin() { return mXMin; }

    @Override public float getXMax() { return mXMax; }

    @Override public int getEntryCount() { return mValues.size(); }

    @Override public T getEntryForIndex(int index) { return mValues.get(index); }

    public List<T> getValues() { return mValues; }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        calcMinMax();
    }

    public boolean addEntry(T e) {
        // No null check: MPAndroidChart returns false for a null entry, while here it is added and
        // calcMinMax then throws.
        mValues.add(e);
        calcMinMax();
        return true;
    }

    public void clear() {
        mValues.clear();
        calcMinMax();
    }

    @Override public String getLabel() { return mLabel; }

    public void setLabel(String label) { mLabel = label; }

    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    @Override public List<Integer> getColors() { return mColors; }

    @Override public int getColor() { return mColors.get(0); }

    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) { mColors = colors; }

    @Override public boolean isVisible() { return mVisible; }

    public void setVisible(boolean visible) { mVisible = visible; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override public int getValueTextColor() { return mValueTextColor; }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    @Override public Typeface getValueTypeface() { return mValueTypeface; }

    public void setValueTypeface(Typeface typeface) { mValueTypeface = typeface; }
}
