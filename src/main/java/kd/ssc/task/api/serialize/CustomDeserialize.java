/*
 * Fastjson field deserializer that first reads the JSON value as a String, then converts it to the
 * declared field type: returned as is for String, through valueOf for Integer or Long, and null
 * for any other type.
 */
package kd.ssc.task.api.serialize;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;

/**
 * 将字符串值反序列化为String、Integer或Long类型
 * @see java.lang.String
 * @see java.lang.Integer
 * @see java.lang.Long
 */
public class CustomDeserialize implements ObjectDeserializer {
    @Override
    public <T> T deserialze(DefaultJSONParser defaultJSONParser, Type type, Object fieldName) {
        String value = defaultJSONParser.parseObject(String.class);
        //不支持的目标类型返回null
        if (String.class.isAssignableFrom((Class) type)) {
            return (T) value;
        }
        if (Integer.class.isAssignableFrom((Class) type)) {
            // Out-of-range text fails here, e.g. "3000000000" throws NumberFormatException for
            // Integer but parses for a Long field.
            return (T) Integer.valueOf(value);
        }
        if (Long.class.isAssignableFrom((Class) type)) {
            return (T) Long.valueOf(value);
        }
        return null;
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
