/*
 * Routes messages for a WheelView by their what code: 3000 reports the selected item, 2000 starts
 * a fling smooth scroll, 1000 redraws, and any other code does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelMessageHandler extends Handler {
    public final WheelView wheelView;

    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 3000:
                wheelView.onItemSelected();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 1000:
                wheelView.invalidate();
        }
    }
}
