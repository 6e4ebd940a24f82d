package collections;

import app.util.l_2;

import java.util.Set;

public class SetsUtilKt extends SetsKt{
	public static final <T extends Object> Set<T> emptySetOf() {
		return w_2.a;
	}
	
	/**
	 * Size 0 or 1 is replaced by the shared empty set or a singleton. Larger sets are returned
	 * unchanged.
	 */
	public static final <T extends Object> Set<T> optimizeSet(Set<? extends T> set) {
      l_2.g(set, "<this>");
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
	 * No arguments give the shared empty set rather than a new one.
	 */
	public static final <T extends Object> Set<T> setOfVararg(T... ts){
		l_2.g((Object[])ts, "elements");
		Set<Object> linkedHashSet = null;
		if (ts.length > 0) {
			linkedHashSet = g_2.C((Object[])ts);
		} else {
			linkedHashSet = emptySetOf();
		}

		return (Set<T>)linkedHashSet ;
	}
}
