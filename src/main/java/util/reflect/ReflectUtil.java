/*
 * Reflection helpers that find fields and methods anywhere in an object's class hierarchy, and
 * that use them to add a dex file to a class loader. getField and getMethod walk from the runtime
 * class up through its superclasses, make the member they find accessible, and throw only when no
 * class declares it. injectDex relies on both to reach the loader's internal dex element array.
 */
package util.reflect;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectUtil {

    public static Field getField(Object instance, String name) throws NoSuchFieldException {
        Class<?> clazz = instance.getClass();
        // Checks each class's declared members in turn, so private members of superclasses are
        // found too. The first match going upward wins.
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(name);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }


    public static Method getMethod(Object instance, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class<?> clazz = instance.getClass();
        while (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod(name, parameterTypes);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return method;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        // The message lists the requested parameter types, making overload mismatches visible.
        throw new NoSuchMethodException("Method " + name + " with parameters " +
                Arrays.asList(parameterTypes) + " not found in " + instance.getClass());
    }

    /**
     * Appends the dex file's elements to the loader's DexPathList, so its classes load through this loader.
     */
    public static void injectDex(ClassLoader loader, File dexFile) throws Exception {
        // pathList and dexElements are internal fields of the platform's dex class loaders. A
        // loader without them makes getField throw NoSuchFieldException.
        Object pathList = getField(loader, "pathList").get(loader);
        Field elementsField = getField(pathList, "dexElements");
        Object[] original = (Object[]) elementsField.get(pathList);
        Method make = getMethod(pathList, "makePathElements", List.class, File.class, List.class);
        List<File> files = new ArrayList<>();
        files.add(dexFile);
        // The third argument is a fresh list handed to the call; it is not examined afterward.
        Object[] added = (Object[]) make.invoke(pathList, files, dexFile.getParentFile(), new ArrayList<IOException>());
        // The new array takes the original's element type so it can be stored back into
        // dexElements. Existing elements stay first: for example, 3 original and 1 added give 4
        // elements, with the new one at index 3.
        Object[] combined = (Object[]) Array.newInstance(original.getClass().getComponentType(), original.length + added.length);
        System.arraycopy(original, 0, combined, 0, original.length);
        System.arraycopy(added, 0, combined, original.length, added.length);
        elementsField.set(pathList, combined);
    }
}
