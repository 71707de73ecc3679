// Stand-in for FirebaseUI's ClassSnapshotParser: maps one JSON object onto a bean of a class.
package parser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public class ModelParser<T> {
    private final Class<T> type;

    public ModelParser(Class<T> type) {
        this.type = type;
    }

    public T parse(JSONObject json) {
        try {
            T bean = type.getConstructor().newInstance();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!json.isNull(key)) {
                    set(bean, key, json.get(key));
                }
            }
            return bean;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot parse " + json + " into " + type, e);
        }
    }

    /** Calls setX(value) for key x, else sets a public field x; other keys are ignored. */
    private void set(T bean, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(bean, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : type.getFields()) {
            if (field.getName().equals(key)) {
                field.set(bean, convert(value, field.getType()));
            }
        }
    }

    /** Numbers become an int or a Date (milliseconds); other values go as they are. */
    private static Object convert(Object value, Class<?> target) {
        if (target == int.class || target == Integer.class) {
            return ((Number) value).intValue();
        }
        return target == Date.class ? new Date(((Number) value).longValue()) : value;
    }
}
