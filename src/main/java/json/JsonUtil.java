package json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.PropertyFilter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import annotation.SerializeExclude;

/**
 * The app's JSON entry point (user cache, chat contents, menus, beans handed to pages), over fastjson. What it
 * writes leaves out the fields and accessors marked @SerializeExclude(serialize = false).
 */
public class JsonUtil {

    /** "class#property" → whether the property is written. */
    private static final Map<String, Boolean> WRITTEN = new ConcurrentHashMap<>();

    private static final PropertyFilter EXCLUDED = new PropertyFilter() {
        @Override
        public boolean apply(Object object, String name, Object value) {
            if (object == null) {
                return true;
            }
            Class<?> type = object.getClass();
            return WRITTEN.computeIfAbsent(type.getName() + "#" + name, key -> !excluded(type, name));
        }
    };

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object, EXCLUDED);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static <T> T parseObject(String text, TypeReference<T> type) {
        return JSON.parseObject(text, type);
    }

    public static <T> T parseObject(String text, Type type, Feature... features) {
        return JSON.parseObject(text, type, features);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }

    /**
     * Whether the property's field or its getter (getX / isX) is marked not to be written, and no other accessor of
     * the same name is left unmarked (a marked isX beside a plain getX, as in ServiceInteract, keeps getX's value).
     */
    private static boolean excluded(Class<?> type, String name) {
        String suffix = name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        boolean markedAccessor = false;
        boolean plainGetter = false;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && marked(field.getAnnotation(SerializeExclude.class))) {
                    markedAccessor = true;
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.getParameterCount() == 0 && (method.getName().equals("get" + suffix)
                        || method.getName().equals("is" + suffix))) {
                    if (marked(method.getAnnotation(SerializeExclude.class))) {
                        markedAccessor = true;
                    } else {
                        plainGetter = true;
                    }
                }
            }
        }
        return markedAccessor && !plainGetter;
    }

    private static boolean marked(SerializeExclude exclude) {
        return exclude != null && !exclude.serialize();
    }
}
