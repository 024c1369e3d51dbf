package text;

/** Fills each %s with the next argument; arguments left over are appended in square brackets. */
public final class TextFormat {

    public static String lenientFormat(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        // The loop stops at whichever runs out first, placeholders or arguments.
        for (int at; i < args.length && (at = template.indexOf("%s", start)) != -1; start = at + 2) {
            out.append(template, start, at).append(args[i++]);
        }
        // Placeholders with no argument left stay as literal %s text.
        out.append(template, start, template.length());
        if (i < args.length) {
            // For example, lenientFormat("a %s b", 1, 2) gives "a 1 b [2]".
            out.append(" [").append(args[i++]);
            while (i < args.length) out.append(", ").append(args[i++]);
            out.append(']');
        }
        return out.toString();
    }
}
