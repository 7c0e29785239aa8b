/*
 * Downloads the PDF at the "reportUrl" extra on a background task with OkHttp, writing it to a
 * cache file. On success it keeps the file in reportFile and loads it into the PDF view, and load
 * errors show as a toast. The title bar's left button closes the screen.
 */
package com.solvelin.personalcenter.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.com.titlebar.widget.TitleBar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AsyncTaskHelper;
import unnamed.LayoutIds2;
import unnamed.PdfViewerBinding;

/**
 * Shows a report as PDF (extra reportUrl): downloads the file into the cache, then opens it in
 * the PDF view.
 */
@Route(path = "/personal/center/view/report")
public class ViewReportActivity extends AppCompatActivity {
    public PdfViewerBinding binding;
    public File reportFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds2.personalcenter_activity_view_report);
        binding.titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        final String url = getIntent().getStringExtra("reportUrl");
        // The file name comes from the URL's hash in hex, so the same URL always maps to the same
        // cache file, and a repeat download overwrites it.
        final File file = new File(getCacheDir(), "report-" + Integer.toHexString(url.hashCode()) + ".pdf");
        AsyncTaskHelper.execute(new AsyncTaskHelper.Task<File>() {
            @Override
            public File doInBackground() throws Throwable {
                // try-with-resources closes the output file, the body stream and the response, in
                // reverse order, even when the block throws.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        ToastUtils.showShort("HTTP " + response.code());
                        // Throwing makes the task fail instead of returning the file, so the PDF
                        // view is not loaded.
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, so the loop stops at the first
                    // non-positive count.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return file;
            }

            @Override
            public void onSuccess(File result) {
                reportFile = result;
                binding.pdfView.fromFile(result)
                        .onError(t -> ToastUtils.showShort(t.getMessage()))
                        .load();
            }
        });
    }
}
