/*
 * Converts beans to and from maps by reflection over the declared fields of the object's class and
 * each superclass up to Object. toMap gathers every non-null field into a TreeMap keyed by field
 * name, passing each value through EventListener.serialize. fromMap builds a new instance through
 * the no-arg constructor and fills the fields named in a JSONObject through
 * JsonValueReader.deserialize. supportsType accepts any type, and both conversions rethrow any
 * failure unchanged, checked exceptions included.
 */
package app.json;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 按照bean对象中定义的字段（包括父类）转换出对应名字的json格式
 */
public final class ReflectiveJsonMapper implements TypeFilter, MapConverter {

    @Override
    public final Object toMap(Object bindObj) {
        try {
            // Keys come out sorted by field name; the subclass is walked first, so if a superclass
            // declares a field of the same name, its non-null value overwrites the subclass one.
            Map map = new TreeMap();
            Class clazz = bindObj.getClass();

            // 向上转型，获取到当前类及所有父类的字段
            while (true) {
                Field[] allFields = clazz.getDeclaredFields();
                // Object contributes no fields, so reaching it ends the walk and returns what was
                // collected.
                if (clazz.equals(Object.class)) {
                    return map;
                }

                if (allFields != null && allFields.length > 0) {
                    for (Field field : allFields) {
                        Object value = null;

                        if (field != null
                                && !"this$0".equals(field.getName())) {
                            boolean f = field.isAccessible();
                            field.setAccessible(true);

                            Object fieldValue = field.get(bindObj);

                            if (fieldValue != null) {
                                field.setAccessible(f);
                                fieldValue = EventListener.serialize(fieldValue);
                                value = fieldValue;
                            }
                        }

                        // A null field adds no key at all, and neither does a null result from
                        // serialize.
                        if (value != null) {
                            map.put(field.getName(), value);
                        }
                    }
                }

                clazz = clazz.getSuperclass();// 得到父类, 然后赋给自己
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean supportsType(Class<?> type) {
        return true;
    }

    @Override
    public final Object fromMap(Object map, Type type) {
        try {
            // Only an exact JSONObject instance is accepted. Subclasses and any other object give null.
            if (!(map.getClass().equals(JSONObject.class))) {
                return null;
            }

            // type must be a raw Class with an accessible no-arg constructor; a ParameterizedType
            // fails this cast and the ClassCastException leaves through sneakyThrow.
            JSONObject jsonObj = (JSONObject) map;
            Class objectType = (Class) type;
            Object realObj = objectType.newInstance();
            // 向上转型，获取到当前类的所有父类的字段
            for (Class clazz = objectType; !clazz.equals(Object.class); clazz = clazz.getSuperclass()) {

                Field[] fs = clazz.getDeclaredFields();
                if (fs == null || fs.length <= 0) {
                    continue;
                }

                for (Field f : fs) {
                    String name = f.getName();
                    Type fType = f.getGenericType();

                    // Fields for which jsonObj.has(name) is false keep whatever value the
                    // constructor gave them.
                    if (jsonObj.has(name)) {
                        f.setAccessible(true);

                        // opt hands back the stored JSON value as is, and deserialize converts it
                        // to the field's generic type, for example a List<String>.
                        Object obj = jsonObj.opt(name);

                        Object realValue = JsonValueReader.deserialize(obj, fType);
                        f.set(realObj, realValue);
                    }
                }
            }

            return realObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 原样抛出异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
