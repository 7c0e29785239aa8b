// Stand-in for the Huawei scan kit (com.huawei.hms.ml.scan): HmsScanBase, the code format constants.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
