/*
 * Builds the byte body of a jxl HEADER record from a string, and keeps the result in body after
 * each getData call.
 */
package unnamed;

import jxl.biff.IntegerHelper;
import jxl.biff.StringHelper;
import jxl.biff.Type;
import jxl.biff.WritableRecordData;

public class StringBytesPacket extends WritableRecordData {
    public String content;
    public byte[] body;

    public StringBytesPacket(String content) {
        super(Type.HEADER);
        this.content = content;
    }

    @Override
    public byte[] getData() {
        if (content == null || content.length() == 0) {
            return body = new byte[0];
        }
        // two length bytes, a marker byte, then two bytes per character
        body = new byte[2 + content.length() * 2 + 1];
        IntegerHelper.getTwoBytes(content.length(), body, 0);
        body[2] = 0x01;
        StringHelper.getUnicodeBytes(content, body, 3);
        return body;
    }
}
