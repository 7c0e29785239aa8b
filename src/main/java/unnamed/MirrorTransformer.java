package unnamed;

public class MirrorTransformer extends AxisTransformer {

    public MirrorTransformer(ChartViewPort chart) {
        super(chart);
    }

    @Override
    public void applyMirror(boolean isMirrorX){
        // Reset first so each call replaces the previous offset instead of adding to it.
        offsetMatrix.reset();

        if(!isMirrorX) {
            offsetMatrix.postTranslate(viewPort.offsetLeft(), viewPort.chartHeight() - viewPort.offsetBottom());
        }else{
            // flip horizontally around the right content edge
            offsetMatrix.setTranslate(-(viewPort.chartWidth() - viewPort.offsetRight()), viewPort.chartHeight()
                    - viewPort.offsetBottom());
            // After the scale, x becomes (chartWidth - offsetRight) - x, so x = 0 lands on the
            // right content edge.
            offsetMatrix.postScale(-1f, 1f);
        }
    }

}
