/*
 * Holds one record's values without parsing them: create() returns a record whose fields stay
 * zero, null or false until their setters run.
 */
package no.sisense.android.bean;

/**
 * Stand-in for the maker's SDK class no.sisense.android.bean.GjCGMRecord (not available): one
 * sensor record parsed from a notification frame.
 */
public class GjCGMRecord {
    private long timestamp;
    private int sn;
    private float glucose;
    private long t0201;
    private float rate;
    private int csq;
    private String source;
    private int t0109;
    private boolean showTitle;

    public static GjCGMRecord create() {
        return new GjCGMRecord();
    }

    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public int getSn() { return sn; }
    public void setSn(int sn) { this.sn = sn; }
    public float getGlucose() { return glucose; }
    public void setGlucose(float glucose) { this.glucose = glucose; }
    public long getT0201() { return t0201; }
    public void setT0201(long t0201) { this.t0201 = t0201; }
    public float getRate() { return rate; }
    public void setRate(float rate) { this.rate = rate; }
    public int getCsq() { return csq; }
    public void setCsq(int csq) { this.csq = csq; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public int getT0109() { return t0109; }
    public void setT0109(int t0109) { this.t0109 = t0109; }
    public boolean isShowTitle() { return showTitle; }
    public void setShowTitle(boolean showTitle) { this.showTitle = showTitle; }
}
