/*
 * Helpers that convert between KClass and Class. javaObjectType swaps a primitive Java class for
 * its boxed wrapper.
 */
package classmap

fun <T : Any> kotlin.reflect.KClass<T>.javaObjectType(): Class<T> {
    val clazz = this.java
    return (if (clazz.isPrimitive) {
        // For example, Int::class.java is primitive int, so this returns java.lang.Integer. The
        // branch values use the stdlib javaObjectType property, not this function.
        when (clazz.name) {
            "boolean" -> Boolean::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.javaObjectType
            else -> clazz
        }
    } else {
        // Non-primitive classes such as String are returned unchanged.
        clazz
    }) as Class<T>
}

fun <T : Any> Class<T>.kotlinClass(): kotlin.reflect.KClass<T> = this.kotlin
