/*
 * Reads and writes UTF-8 text files in one fixed folder on external storage, adding ".txt" to each
 * name it is given. writeFile replaces a file's whole content, and readJsonFile and saveJsonFile
 * use it for one named JSON file. writeTableFile appends tab-separated rows and writes a header
 * row only in the call that creates the file. Errors are printed and then swallowed, so a failed
 * write leaves no sign for the caller, and a failed read returns null.
 */
package com.algorithm.v1_1_1.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class FileHelper1 {

    /**
     * This field is not final, and readJsonFile and saveJsonFile read it each time they run, so
     * changing it redirects both.
     */
    public static String FILE_JSON_NAME = "Algorithm_json_v111";
    /**
     * Computed once, when the class is initialized, from the external storage root.
     */
    public static final String M_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "SolveLinCGM";

    /**
     * Returns the file's lines joined with their line breaks removed, so the lines "a" and "b"
     * give "ab". It returns null when the path is not an existing regular file or when reading
     * throws.
     */
    public static String readFile(String fileName) {
        String filePath = M_ROOT_PATH + File.separator + fileName + ".txt";
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try {
            File file = new File(filePath);
            if (file.isFile() && file.exists()) {
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String lineTxt;
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    builder.append(lineTxt);
                }
                inputStreamReader.close();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }

    public static void writeFile(String content, String fileName) {
        String filePath = M_ROOT_PATH + File.separator + fileName + ".txt";
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                // Because the file is deleted first, the append-mode stream below writes into an
                // empty file, so every call replaces the old content.
                file.delete(); // 删除掉原来的文件， 之后在使用
                if (!file.exists()) {
                    // Creates any missing parent folders on the first write.
                    File dir = new File(file.getParent());
                    dir.mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file, true);
                fos.flush();
                String data = content;
                fos.write(data.getBytes("UTF-8"));
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one record per call, for example as called through saveStringToFile. An empty or
     * null content writes nothing, not even the header.
     */
    public static void writeTableFile(String content, String fileName) {
        String filePath = M_ROOT_PATH + File.separator + fileName + ".txt";
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(filePath)) {
            try {
                boolean isFirst = false;
                File file = new File(filePath);
                if (!file.exists()) {
                    File dir = new File(file.getParent());
                    dir.mkdirs();
                    file.createNewFile();
                    // Only the call that creates the file sets this, so the header row is written
                    // once.
                    isFirst = true;
                }
                FileOutputStream fos = new FileOutputStream(file, true);
                if (isFirst) {
                    String firstLine = "index" + "\t" + "currentValue" + "\t"
                            + "temperatureValue" + "\t" + "ig_data" + "\t" +
                            "ig_trend" + "\t" + "currentWarning" + "\t" +
                            "temperatureWarning";
                    fos.write((firstLine).getBytes());
                    fos.flush();
                }
                // Each record is preceded by a newline, so the header and the rows fall on
                // separate lines and the file ends without a newline. Two calls with "1\t..." and
                // "2\t..." give the header, then "1\t...", then "2\t...".
                fos.write("\n".getBytes("UTF-8"));
                fos.flush();
                String data = content;
                fos.write(data.getBytes("UTF-8"));
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String readJsonFile() {
        return readFile(FILE_JSON_NAME);
    }

    public static void saveJsonFile(String jsonStr) {
        writeFile(jsonStr, FILE_JSON_NAME);
    }


    /**
     * 逐行存取字符串到文件中
     *
     * @param content      保存的字符串
     * @param fileNameKey 文件名（不含扩展名）
     */
    public static void saveStringToFile(String content, String fileNameKey) {
        writeTableFile(content, fileNameKey);
    }
}
