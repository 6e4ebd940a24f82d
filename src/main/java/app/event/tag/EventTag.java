/*
 * Parses the semicolon-separated "name" list of a JSON object into typed tags with quoted
 * arguments. For "tid" tags it stores a key/value pair in TagTracker.
 */
package app.event.tag;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import session.UserSession;
import tracking.TagTracker;

public class EventTag {
    public String[] parts;
    public TagType action;

    public EventTag(String rawName, TagType type) {
        this.action = type;
    }

    /**
     * Returns an empty list for a null container or an empty name. Entries whose type resolves to
     * None are skipped.
     */
    public static List<EventTag> parse(JSONObject container) {
        List<EventTag> result = new ArrayList<>();
        if (container == null) {
            return result;
        }

        String[] names = splitTags(container.optString("name", ""));
        if (names == null) {
            return result;
        }

        for (int index = 0; index < names.length; index++) {
            TagType type = TagType.fromString(names[index]);
            if (type == TagType.None) continue;

            EventTag event = new EventTag(names[index], type);
            event.parts = splitArgs(names[index]);
            result.add(event);
        }

        return result;
    }

    public static void handle(EventTag event) {
        String[] args = event.getParts();

        // Only three-argument tags are handled, shaped like ('tid', key, value).
        if (args.length != 3) return;

        if (TextUtils.equals("tid", args[0])) {
            TagTracker tracker = TagTracker.getInstance(UserSession.getInstance().getContext());

            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tracker.put(args[1], args[2]);
            }
        }
    }

    /**
     * Takes the text between the first '(' and the last ')', splits it on quote-comma-quote and
     * strips all quotes. Example: x('tid', 'k', 'v') gives the pieces 'tid, k and v', which become
     * tid, k, v. Returns null when a parenthesis is missing or the two are out of order.
     */
    public static String[] splitArgs(String text) {
        List<String> result = new ArrayList<>();

        int open = text.indexOf('(');
        int close = text.lastIndexOf(')');

        if (open == -1 || close == -1) return null;
        if (close <= open) return null;

        String inner = text.substring(open + 1, close);

        for (String item : inner.split("' *, *'", -1)) {
            String cleaned = item.trim()
                    .replaceAll("'", "")
                    .replaceAll("\"", "");
            result.add(cleaned);
        }

        return result.toArray(new String[0]);
    }

    public static String[] splitTags(String value) {
        // Null, not an empty array, signals that there are no tags.
        return TextUtils.isEmpty(value) ? null : value.split(";");
    }

    public TagType getAction() {
        return action;
    }

    public String[] getParts() {
        return parts;
    }
}
