/*
 * Builds parameter names by appending a positive index to a fixed prefix, such as "cd" with 3
 * giving "cd3"; every public method delegates to buildParam.
 */
package o;

public final class ParamPrefixes {
    public static String cd(int index) {
        return buildParam("cd", index);
    }

    public static String cm(int index) {
        return buildParam("cm", index);
    }

    private static String buildParam(String prefix, int index) {
        // An index of zero or below logs a warning and yields an empty string, so callers get ""
        // rather than a name like "pr0".
        if (index > 0) {
            // The capacity is the prefix length plus 11, enough for any int written in decimal.
            return new StringBuilder(String.valueOf(prefix).length() + 11).append(prefix).append(index).toString();
        }
        LogHelper.warn("index out of range for prefix", prefix);
        return "";
    }

    public static String ampPr(int index) {
        return buildParam("&pr", index);
    }

    public static String pr(int index) {
        return buildParam("pr", index);
    }

    public static String ampPromo(int index) {
        return buildParam("&promo", index);
    }

    public static String promo(int index) {
        return buildParam("promo", index);
    }

    public static String pi(int index) {
        return buildParam("pi", index);
    }

    public static String ampIl(int index) {
        return buildParam("&il", index);
    }

    public static String il(int index) {
        return buildParam("il", index);
    }
}
