package unnamed;

import android.content.Context;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Writes glucose records to an .xls spreadsheet (JExcelApi): createExcel starts the file with its
 * header row, writeRecords appends one row per record.
 */
public final class ExcelWriter {
    private static final String SHEET = "血糖数据";

    private ExcelWriter() {
    }

    public static void createExcel(String path, String[] header) throws Exception {
        WritableWorkbook book = Workbook.createWorkbook(new File(path));
        WritableSheet sheet = book.createSheet(SHEET, 0);
        for (int col = 0; col < header.length; col++) {
            sheet.addCell(new Label(col, 0, header[col]));
        }
        book.write();
        book.close();
    }

    /**
     * Appends the records below the rows already in the file: time and glucose value when simple,
     * else index, time, current, glucose, temperature, sensitivity, battery, the three warnings,
     * trend and state. isAccessory is taken as the callers pass it; no column depends on it.
     */
    public static void writeRecords(Context context, List<BloodGlucoseEntity> records, String path,
                                    boolean isSimple, boolean isAccessory) throws Exception {
        File file = new File(path);
        Workbook existing = Workbook.getWorkbook(file);
        WritableWorkbook book = Workbook.createWorkbook(file, existing);
        WritableSheet sheet = book.getSheet(0);
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        int row = sheet.getRows();
        for (BloodGlucoseEntity r : records) {
            String time = timeFormat.format(new Date(r.getProcessedTimeMill()));
            if (isSimple) {
                sheet.addCell(new Label(0, row, time));
                sheet.addCell(new Number(1, row, r.getGlucoseValue()));
            } else {
                sheet.addCell(new Number(0, row, r.getIndex()));
                sheet.addCell(new Label(1, row, time));
                sheet.addCell(new Number(2, row, r.getCurrentValue()));
                sheet.addCell(new Number(3, row, r.getGlucoseValue()));
                sheet.addCell(new Number(4, row, r.getTemperatureValue()));
                sheet.addCell(new Number(5, row, r.getSensitivity()));
                sheet.addCell(new Number(6, row, r.getElectric()));
                sheet.addCell(new Number(7, row, r.getTemperatureWarning()));
                sheet.addCell(new Number(8, row, r.getCurrentWarning()));
                sheet.addCell(new Number(9, row, r.getGlucoseWarning()));
                sheet.addCell(new Number(10, row, r.getGlucoseTrend()));
                sheet.addCell(new Number(11, row, r.getStateValue()));
            }
            row++;
        }
        book.write();
        book.close();
        existing.close();
    }
}
