/*
 * Classifies a tag by its shape only; the text inside the parentheses is never checked.
 */
package app.event.tag;

/**
 * Kind of one server event tag: a call such as {@code f('tid', 'k', 'v')}, or None for anything else.
 */
public enum TagType {
    None, Call;

    public static TagType fromString(String text) {
        if (text == null) {
            return None;
        }
        String trimmed = text.trim();
        int open = trimmed.indexOf('(');
        // "f(x)" is Call, but "(x)" is None, since a '(' at index 0 fails the test.
        return open > 0 && trimmed.endsWith(")") ? Call : None;
    }
}
