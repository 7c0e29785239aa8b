/*
 * Runs tab-separated rows from an app asset through the native algorithm and reports each result
 * with the reference value from its row. loadData opens the asset into the shared static reader,
 * and processRecords reads it to the end and closes it. The first row read also sets up the
 * context, taking a four-digit calibration code from its calibration column, before any row is
 * processed. The reader is shared, so overlapping loadData calls interfere with each other.
 */
package com.algorithm.v1_1_3.utils;

import android.content.Context;
import android.text.TextUtils;

import com.algorithm.v1_1_3.AlgorithmContext;
import com.algorithm.v1_1_3.NativeAlgorithmLibraryV1_1_3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JTest1 {
    /**
     * Set by loadData, then read and closed by processRecords. It is null before loadData runs.
     */
    public static BufferedReader reader = null;

    /**
     * 逐行读取制表符分隔的数据，首行用于初始化算法，索引在范围内的行送入算法计算
     */
    public static void processRecords(AlgorithmContext context,
                                      Callback callback,
                                      int startIndex,
                                      int endIndex,
                                      float actualRatio,
                                      float actualRatio2) throws IOException {
        String data = "";
        try {
        String currentString = reader.readLine();
        // This counter makes the initialization run once, on the first row read, even when that
        // row's index is outside the range.
        int isFirst = 0;
        while (currentString != null) {
            data += "\n" + currentString;
            // The columns are index, two inputs, calibration, alphaX and the reference value. Rows
            // with fewer than six numeric columns throw, and that ends the run.
            String[] l = currentString.split("\t");
            int i = Integer.parseInt(l[0]);
            double i_C = Double.parseDouble(l[1]);
            double i_T = Double.parseDouble(l[2]);
            double calibration = Double.parseDouble(l[3]);
            double alphaX = Double.parseDouble(l[4]);
            double m_algorithm = Double.parseDouble(l[5]);
            if (isFirst == 0) {
                // 首行：校准值补齐为4位数字，加前缀后初始化算法
                if (calibration > 100) {
                    // Values above 100 are taken as already multiplied by 1000, so 500 becomes 0.5
                    // and then 500 again below. A value such as 5 becomes 5000.
                    calibration /= 1000;
                }
                double actualI_C = calibration * 1000;
                // The int cast truncates. A result with more than four digits is kept whole, so 12
                // gives "12000".
                StringBuilder ig = new StringBuilder(String.valueOf((int) actualI_C));
                if (ig.length() < 4) {
                    int len = 4 - ig.length();
                    for (int j = 0; j < len; j++) {
                        // Left-pads with zeros, so 500 gives "0500" and the string passed to the
                        // algorithm is "HHHH0500".
                        ig.insert(0, "0");
                    }
                }
                NativeAlgorithmLibraryV1_1_3.initAlgorithmContext(
                        context, 0, "HHHH" + ig);
                isFirst++;
            }
            // The range is inclusive, and the first row above endIndex stops reading, so rows are
            // expected in ascending order of index.
            if (i <= endIndex && i >= startIndex) {
                double m2 = NativeAlgorithmLibraryV1_1_3.processAlgorithmContext(
                        context, i, i_C, i_T, alphaX, actualRatio, actualRatio2);
                if (callback != null) {
                    callback.onLoad(i, i_C, i_T, m2, m_algorithm);
                }
            } else if (i > endIndex) {
                break;
            } else {
                currentString = reader.readLine();
                continue;
            }
            currentString = reader.readLine();
        }
        } finally {
            // Reached at end of input, after the break past endIndex, or when a line fails to parse.
            reader.close();
        }
    }

    public static void loadData(Context context,
                                String filename,
                                AlgorithmContext algorithmContext,
                                Callback callback,
                                int startIndex,
                                int endIndex,
                                float actualRatio,
                                float actualRatio2) throws IOException {
        // A null context or an empty file name returns without opening anything.
        if (context == null || TextUtils.isEmpty(filename)) {
            return;
        }
        InputStream is = context.getAssets().open(filename);
        InputStreamReader read = new InputStreamReader(is);
        reader = new BufferedReader(read);
        processRecords(algorithmContext, callback, startIndex, endIndex, actualRatio, actualRatio2);
    }

    public interface Callback {
        /**
         * i is the row index, m2 is the algorithm's result and m is the row's reference value.
         */
        void onLoad(int i, double i_C, double i_T, double m2, double m);
    }

}
