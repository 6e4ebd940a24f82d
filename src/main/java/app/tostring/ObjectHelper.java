package app.tostring;

/**
 * Static helpers for null-tolerant equality and for building toString output.
 */
public final class ObjectHelper {

    /**
     * Determines whether two possibly-null objects are equal. Returns:
     *
     * <ul>
     * <li>{@code true} if {@code a} and {@code b} are both null.
     * <li>{@code true} if {@code a} and {@code b} are both non-null and they are
     *     equal according to {@link Object#equals(Object)}.
     * <li>{@code false} in all other situations.
     * </ul>
     */
    public static boolean equal(Object a, Object b) {
        // The identity check covers both-null and same-instance without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Builds a {@code ClassName{name=value, ...}} string from added name/value pairs.
     */
    public static final class ToStringHelper {
        public final String className;
        public ValueHolder head;
        public ValueHolder tail;
        public boolean omitNullValues;

        public ToStringHelper(String className) {
            // head is a sentinel that never holds a pair; entries start at head.next.
            this.head = this.tail = new ValueHolder();
            this.omitNullValues = false;
            this.className = Checks.checkNotNull(className);
        }

        /**
         * Returns a string in the format {@code ClassName{name=value, ...}}.
         *
         * <p>After calling this method, you can keep adding more properties to later
         * call toString() again and get a more complete representation of the
         * same object. The helper allows duplication of properties (multiple
         * name/value pairs with the same name can be added).
         */
        @Override
        public String toString() {
            // create a copy to keep it consistent in case value changes
            boolean omitNullValuesSnapshot = omitNullValues;
            // Empty before the first printed pair and ", " after it, so no leading separator
            // appears.
            String nextSeparator = "";
            StringBuilder builder = new StringBuilder(32);
            builder.append(className).append('{');
            for (ValueHolder valueHolder = head.next;
                 valueHolder != null;
                 valueHolder = valueHolder.next) {
                // When omitNullValues is set, null values are skipped together with their names.
                if (!omitNullValuesSnapshot || valueHolder.value != null) {
                    builder.append(nextSeparator);
                    nextSeparator = ", ";

                    // put always sets a name, so an unnamed entry only comes from a holder added
                    // through addHolder and filled in directly.
                    if (valueHolder.name != null) {
                        builder.append(valueHolder.name).append('=');
                    }
                    // A null value prints as "null", e.g. add("a", 1).add("b", null) on a Foo
                    // gives "Foo{a=1, b=null}".
                    builder.append(valueHolder.value);
                }
            }
            return builder.append('}').toString();
        }

        /**
         * Adds a name/value pair to the formatted output in {@code name=value}
         * format.
         *
         * @param name  the name of the field
         * @param value the value of the field
         */
        public ToStringHelper add(String name, Object value) {
            return put(name, value);
        }

        /**
         * Adds a name/value pair to the formatted output in {@code name=value}
         * format.
         *
         * @param name  the name of the field
         * @param value the value of the field
         */
        public ToStringHelper addBoolean(String name, boolean value) {
            // Stored as a string, so the value prints as true or false and is never null.
            return put(name, String.valueOf(value));
        }

        public final ValueHolder addHolder() {
            ValueHolder valueHolder = new ValueHolder();
            // Links the new holder after the current tail and makes it the tail, which keeps
            // insertion order.
            tail = tail.next = valueHolder;
            return valueHolder;
        }

        public final ToStringHelper put(String name, Object value) {
            ValueHolder valueHolder = addHolder();
            valueHolder.value = value;
            valueHolder.name = Checks.checkNotNull(name);
            return this;
        }

        public static final class ValueHolder {
            public String name;
            public Object value;
            public ValueHolder next;
        }
    }

    /**
     * Creates an instance of {@link ToStringHelper} named after the simple class name of {@code self}.
     */
    public static ToStringHelper toStringHelper(Object self) {
        // self must be non-null, since getClass is called on it.
        return new ToStringHelper(getSimpleName(self.getClass()));
    }

    public static String getSimpleName(Class<?> cls) {
        // Numeric suffixes collapse to a bare $. For example, a.b.Foo gives Foo, a.b.Outer$Inner
        // gives Inner, and a.b.Outer$1 becomes a.b.Outer$ and yields an empty name.
        String name = cls.getName().replaceAll("\\$[0-9]+", "\\$");
        int start = name.lastIndexOf('$');
        if (start == -1) {
            start = name.lastIndexOf('.');
        }
        return name.substring(start + 1);
    }
}
