/*
 * Checks an end index against a size and throws IndexOutOfBoundsException when the index is past
 * it.
 */
package collections;

public class IndexUtilsKt {
	public static final void checkToIndex(int n, final int n2) {
		final StringBuilder sb = new StringBuilder();
		// Equal values pass, so toIndex 3 with size 3 is accepted. toIndex 5 with size 3 throws
		// with the message "toIndex (5) is greater than size (3).".
		if (n > n2) {
			sb.append("toIndex (");
			sb.append(n);
			sb.append(") is greater than size (");
			sb.append(n2);
			sb.append(").");
			throw new IndexOutOfBoundsException(sb.toString());
		}
	}

}
