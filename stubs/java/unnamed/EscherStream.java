// Stand-in for JExcelApi's package-private jxl.biff.drawing.EscherStream: a buffer of Escher (drawing) records.
package unnamed;

public interface EscherStream {
    byte[] getData();
}
