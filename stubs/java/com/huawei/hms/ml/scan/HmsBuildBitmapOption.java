// Stand-in for the Huawei scan kit (com.huawei.hms.ml.scan): HmsBuildBitmapOption, colours of a built code bitmap.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {
    public int bitmapColor = Color.BLACK;
    public int bitmapBackgroundColor = Color.WHITE;
}
