/*
 * Chart transformer whose offset matrix can mirror the x axis. Without mirroring it shifts right
 * by the left offset and down to the bottom of the content area. With mirroring it translates so
 * the right content edge becomes the origin, then negates x, so x 0 sits at the right edge and
 * larger values move left.
 */
package unnamed;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MirrorTransformer extends Transformer {

    public MirrorTransformer(ViewPortHandler chart) {
        super(chart);
    }

    @Override
    public void prepareMatrixOffset(boolean isMirrorX){
        mMatrixOffset.reset();

        if(!isMirrorX) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        }else{
            // flip horizontally around the right content edge
            mMatrixOffset.setTranslate(-(mViewPortHandler.getChartWidth() - mViewPortHandler.offsetRight()), mViewPortHandler.getChartHeight()
                    - mViewPortHandler.offsetBottom());
            // Example: with chart width 300 and a right offset of 20, x 0 maps to 280 and x 50
            // maps to 230.
            mMatrixOffset.postScale(-1f, 1f);
        }
    }

}
