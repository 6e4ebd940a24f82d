/*
 * Runtime retention lets the JSON layer find the annotation by reflection on fields and methods.
 * serialize defaults to false, so a bare @SerializeExclude is enough to leave the member out.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bean field or accessor that the JSON layer leaves out of what it writes
 * (serialize = false), such as the error-code constants and the isXxx() helpers of the protocols.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializeExclude {
    boolean serialize() default false;
}
