package unnamed;

public class RatioRenderer extends EntryDataSet<RatioEntry> {
    /**
     * Defaults to 0.85; the public field can be changed directly.
     */
    public float ratio = 0.85f;

    public float getRatio() {
        return ratio;
    }
}
