/*
 * A single static normalize call does both steps: it decodes entities in one regex pass and then
 * optionally collapses white space, so an entity decoded to U+00A0 is never collapsed.
 */
package app.htmltext;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text of HTML content nodes: entities the cleaner left (&amp;nbsp; and the like, numeric ones) become
 * their characters, and, unless the formatting is kept (as in pre), each run of white space becomes one
 * space.
 */
public final class TextUtil {
    /**
     * Matches decimal, hex and named references that end in a semicolon; a name missing from NAMED
     * is left as written.
     */
    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");
    private static final Map<String, String> NAMED = new HashMap<>();

    static {
        String[] pairs = {"nbsp", "\u00a0", "amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'",
                "copy", "\u00a9", "reg", "\u00ae", "hellip", "\u2026", "mdash", "\u2014", "ndash", "\u2013"};
        for (int i = 0; i < pairs.length; i += 2) {
            NAMED.put(pairs[i], pairs[i + 1]);
        }
    }

    private TextUtil() {
    }

    public static String normalize(String text, boolean preserveFormatting) {
        Matcher matcher = ENTITY.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String entity = matcher.group(1);
            String replacement = NAMED.get(entity);
            if (entity.startsWith("#")) {
                boolean hex = entity.length() > 1 && (entity.charAt(1) == 'x' || entity.charAt(1) == 'X');
                try {
                    // For example, #x41 parses hex 41 to 65 and #65 parses decimal 65, and both
                    // give the character A.
                    replacement = new String(Character.toChars(Integer.parseInt(entity.substring(hex ? 2 : 1), hex ? 16 : 10)));
                } catch (IllegalArgumentException e) {
                    replacement = null;
                }
            }
            // quoteReplacement stops a $ or a backslash in the replacement from being read as a
            // group reference.
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement != null ? replacement : matcher.group()));
        }
        matcher.appendTail(result);
        return preserveFormatting ? result.toString() : result.toString().replaceAll("[ \\t\\n\\r]+", " ");
    }
}
