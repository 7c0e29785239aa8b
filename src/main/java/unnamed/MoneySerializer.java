/*
 * A fastjson serializer and deserializer for Moneta Money. write emits an object with
 * numberStripped and the currency code. deserialze reads those two fields, accepting currency
 * either as a string or as an object holding currencyCode, and builds Money from the amount. The
 * shared instance can be registered for both directions.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

public class MoneySerializer
        implements ObjectSerializer, ObjectDeserializer {
    public static final MoneySerializer instance = new MoneySerializer();

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        JSONObject object = parser.parseObject();
        Object currencyObj = object.get("currency");
        // If currency is missing or of another type, currencyStr stays null and is passed to
        // Monetary.getCurrency as is.
        String currencyStr = null;
        if (currencyObj instanceof JSONObject) {
            currencyStr = ((JSONObject) currencyObj).getString("currencyCode");
        } else if (currencyObj instanceof String) {
            currencyStr = (String) currencyObj;
        }

        // Only BigDecimal, Integer, Long and BigInteger amounts are accepted. Any other type, such as
        // Double, throws UnsupportedOperationException.
        Object amountObj = object.get("numberStripped");
        if (amountObj instanceof BigDecimal) {
            return (T) Money.of((Number) amountObj, Monetary.getCurrency(currencyStr));
        }
        if (amountObj instanceof Integer || amountObj instanceof Long) {
            return (T) Money.of((Number) amountObj, Monetary.getCurrency(currencyStr));
        }
        if (amountObj instanceof BigInteger) {
            return (T) Money.of((Number) amountObj, Monetary.getCurrency(currencyStr));
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object filedName, Type filedType, int features)
            throws IOException {
        Money money = (Money) object;
        if (object == null) {
            serializer.writeNull();
            return;
        }

        SerializeWriter out = serializer.out;
        // The stripped number drops trailing zeros, so 10.50 is written as 10.5. Currency is
        // written as a plain code string, which deserialze accepts.
        out.writeFieldValue('{', "numberStripped", money.getNumberStripped());
        out.writeFieldValue(',', "currency", money.getCurrency().getCurrencyCode());
        out.write('}');
    }
}
