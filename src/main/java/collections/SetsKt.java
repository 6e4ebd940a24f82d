/*
 * Wraps Collections.singleton to return an immutable set that holds only the given element.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;

public class SetsKt {
	public static final <T extends Object> Set<T> singletonSet(T t) {
		Set<T> singleton = Collections.singleton(t);
		// Throws if the result were null, which Collections.singleton never returns.
		Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
		return singleton;
	}
}
