/*
 * Builds small sets: an empty set, a set from varargs, and a compact immutable form of an existing
 * set by size.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public class SetsUtilKt extends SetsKt{
	public static final <T extends Object> Set<T> emptySetOf() {
		return kotlin.collections.SetsKt.emptySet();
	}
	
	/**
	 * A null set throws at once. A set of size 0 becomes the shared empty set and size 1 becomes
	 * an immutable singleton of its only element; any larger set is returned as it is, without
	 * copying.
	 */
	public static final <T extends Object> Set<T> optimizeSet(Set<? extends T> set) {
      Intrinsics.checkNotNullParameter(set, "<this>");
      int size;
	    switch (size = set.size()) {
	         case 0:
	            set = SetsUtilKt.emptySetOf(); break;
	         case 1:
	            set = SetsKt.singletonSet(set.iterator().next()); break;
	     }
	     return (Set<T>)set;
	}
	
	/**
	 * A null array throws. An empty array gives the empty set; otherwise duplicates are dropped,
	 * so ("a", "b", "a") gives {a, b}.
	 */
	public static final <T extends Object> Set<T> setOfVararg(T... ts){
		Intrinsics.checkNotNullParameter((Object[])ts, "elements");
		Set<Object> linkedHashSet = null;
		if (ts.length > 0) {
			linkedHashSet = kotlin.collections.ArraysKt.toSet((Object[])ts);
		} else {
			linkedHashSet = emptySetOf();
		}

		return (Set<T>)linkedHashSet ;
	}
}
