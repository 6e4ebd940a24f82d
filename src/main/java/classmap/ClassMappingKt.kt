package classmap

/**
 * Maps a primitive class to its boxed wrapper, e.g. Int::class gives java.lang.Integer instead of
 * int; other classes are returned unchanged.
 */
fun <T : Any> kotlin.reflect.KClass<T>.javaObjectType(): Class<T> {
    val clazz = this.java
    return (if (clazz.isPrimitive) {
        when (clazz.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "char" -> java.lang.Character::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> clazz
        }
    } else {
        clazz
    }) as Class<T>
}

fun <T : Any> Class<T>.kotlinClass(): kotlin.reflect.KClass<T> = this.kotlin
