/*
 * Shows a share popup that holds two caller-supplied bitmaps, a status picture and a curve
 * picture, and lets the user save the central card to the gallery as a JPEG. onCreate binds the
 * views and picks one of two layouts by the current time. Inside a fixed window it shows the top
 * view, a larger title and a QR code generated for the current user. Otherwise it hides the top
 * view and shows a bundled QR image. Saving first requests storage permission, and the result
 * decides whether the card is rendered, saved, confirmed with a toast and logged as an analytics
 * event.
 */
package com.solvelin.bsmonitoring.pop;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lxj.xpopup.core.CenterPopupView;
import com.umeng.analytics.MobclickAgent;

import unnamed.ViewIds;
import unnamed.StringResources;
import unnamed.ChartConfig;
import unnamed.ImageUtils;
import unnamed.PermissionRequest;
import unnamed.EventLabelTable;
import unnamed.AppResourceIds;
import unnamed.LayoutIds4;

public class BsMonitoringSharePop extends CenterPopupView {
    public Bitmap statusBitmap;
    public Bitmap curveBitmap;
    public ImageView closeButton;
    public TextView titleView;
    public ImageView statusImage;
    public ImageView curveImage;
    public TextView saveButton;
    public ConstraintLayout centerLayout;
    public ImageView qrCodeView;
    public TextView bottomDescView;
    public View topView;


    public BsMonitoringSharePop(Context context, Bitmap statusBitmap, Bitmap curveBitmap) {
        super(context);
        this.statusBitmap = statusBitmap;
        this.curveBitmap = curveBitmap;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds4.bsmonitoring_pop_share;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        topView = findViewById(ViewIds.view_top);
        closeButton = findViewById(ViewIds.iv_close);
        titleView = findViewById(ViewIds.tv_title);
        statusImage = findViewById(ViewIds.iv_bs_status);
        curveImage = findViewById(ViewIds.iv_bs_curve);
        saveButton = findViewById(ViewIds.tv_save);

        statusImage.setImageBitmap(statusBitmap);
        curveImage.setImageBitmap(curveBitmap);

        centerLayout = findViewById(ViewIds.cst_center);

        qrCodeView = findViewById(ViewIds.iv_qr_code);

        bottomDescView = findViewById(ViewIds.tv_bottom_desc);

        closeButton.setOnClickListener(v -> onCloseClick(v));
        saveButton.setOnClickListener(v -> requestStoragePermission(v));

        // The campaign layout with a generated QR code is shown only inside this time range
        long beginTime = TimeUtils.string2Millis("2022-04-15 00:00:00");
        long endTime = TimeUtils.string2Millis("2022-04-26 00:00:00");
        long nowTime = System.currentTimeMillis();
        // The window is half-open, so a time equal to beginTime gets the campaign layout and a
        // time equal to endTime gets the default layout. TimeUtils parses both bounds with its
        // default pattern.
        if (beginTime <= nowTime && nowTime < endTime) {
            topView.setVisibility(View.VISIBLE);
            titleView.setTextSize(20);
            titleView.setText(getContext().getString(StringResources.bsmonitoring_bs_share_long_pictures_title1));
            bottomDescView.setText(getContext().getString(StringResources.bsmonitoring_bs_share_long_pictures_bottom_desc1));


            String url = "https://protocol.glucoapp.example/operation/app_gjdg/aprActivity/index.html?userId=" + ChartConfig.getUserId();
            int mFormat = HmsScanBase.QRCODE_SCAN_TYPE;
            Bitmap mQRBitmap = null;
            int width = 400;
            int height = 400;
            try {
                // Encodes the URL, which ends with the current user id, as a 400 by 400 QR bitmap.
                // If encoding throws WriterException, the error is logged and qrCodeView gets no
                // generated image.
                mQRBitmap = ScanUtil.buildBitmap(url, mFormat, width, height, null);
                qrCodeView.setImageBitmap(mQRBitmap);
            } catch (WriterException ex) {
                LogUtils.e("buildBitmap", ex);
            }
        } else {
            topView.setVisibility(View.GONE);
            titleView.setTextSize(16);
            titleView.setText(getContext().getString(StringResources.bsmonitoring_bs_share_long_pictures_title2));
            bottomDescView.setText(getContext().getString(StringResources.bsmonitoring_bs_share_long_pictures_bottom_desc2));
            qrCodeView.setImageResource(AppResourceIds.bs_share_qr_code);
        }

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void requestStoragePermission(View view) {
        // The cast requires the popup's context to be a FragmentActivity. The subscriber receives
        // whether the storage permission was granted and passes that result to saveImage.
        new PermissionRequest((FragmentActivity) getContext())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(b -> this.saveImage(b));
    }

    private void saveImage(Boolean b) throws Exception {
        // A denied permission leaves the popup open and does nothing else.
        if (b) {
            dismiss();
            // The saved picture is rendered from centerLayout alone, after dismiss() has run.
            Bitmap bm = ImageUtils.viewToBitmap(centerLayout);
            ImageUtils.saveToGallery(bm, Bitmap.CompressFormat.JPEG);
            ToastUtils.showShort(getResources().getString(StringResources.bsmonitoring_bs_share_long_pictures_save_success));
            // Logs the event using the two entries in row 96 of EventLabelTable.
            MobclickAgent.onEvent(getContext(), EventLabelTable.labels[96][0], EventLabelTable.labels[96][1]);
        }
    }
}
