/*
 * Runs tab-separated rows from an app asset through the native algorithm and reports each result
 * together with the reference value stored in that row. loadData opens the asset into the shared
 * static reader, and processRecords then reads that reader to the end and closes it. The reader is
 * shared, so a second loadData started before the first one finishes replaces the reader the first
 * one is reading.
 */
package com.algorithm.v1_1_1.utils;

import android.content.Context;
import android.text.TextUtils;

import com.algorithm.v1_1_1.AlgorithmContext;
import com.algorithm.v1_1_1.NativeAlgorithmLibraryV1_1_1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JTest1 {
    /**
     * Set by loadData, then read and closed by processRecords. It is null until loadData has run.
     */
    public static BufferedReader reader = null;

    /**
     * 逐行读取制表符分隔的数据，索引在范围内的行送入算法计算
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
        while (currentString != null) {
            data += "\n" + currentString;
            // Column 0 is the row index, columns 1 and 2 go to the algorithm, and column 6 is the
            // reference value. Columns 3 to 5 are parsed as well, so every row needs at least
            // seven numeric columns, or the parse throws and the run ends.
            String[] l = currentString.split("\t");
            int i = Integer.parseInt(l[0]);
            float i_C = Float.parseFloat(l[1]);
            float i_T = Float.parseFloat(l[2]);
            float mre_max = Float.parseFloat(l[3]);
            float mre_mean = Float.parseFloat(l[4]);
            float ARD = Float.parseFloat(l[5]);
            double m_algorithm = Double.parseDouble(l[6]);
            // The range is inclusive. With startIndex 10 and endIndex 20, rows below 10 are read
            // and skipped, rows 10 to 20 are processed, and the first row above 20 stops the loop.
            // Rows are therefore expected in ascending index order.
            if (i <= endIndex && i >= startIndex) {
                double m2 = NativeAlgorithmLibraryV1_1_1.processAlgorithmContext(
                        context, i, i_C, i_T, 0, actualRatio, actualRatio2);
                if (callback != null) {
                    callback.onLoad(i, i_C, i_T, m2, m_algorithm);
                }
            } else if (i > endIndex) {
                break;
            }
            currentString = reader.readLine();
        }
        } finally {
            // Reached at end of input, after the break past endIndex, or when reading or parsing throws.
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
        // A null context or an empty file name returns at once, without touching the reader.
        if (context == null || TextUtils.isEmpty(filename)) {
            return;
        }
        // If the asset cannot be opened, this throws before the reader is replaced.
        InputStream is = context.getAssets().open(filename);
        InputStreamReader read = new InputStreamReader(is);
        reader = new BufferedReader(read);
        processRecords(algorithmContext, callback, startIndex, endIndex, actualRatio, actualRatio2);
    }

    public interface Callback {
        /**
         * i is the row index, m2 is the algorithm's result and m is the reference value read from
         * the row.
         */
        void onLoad(int i, float i_C, float i_T, double m2, double m);
    }

}
