package o;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The answer holders of the custom questions, per field kind, in the order they were added
 * (FormFieldAdapter matches them to rows by that order).
 */
public final class FormAnswers {
    public static Set<TextHolder> textAnswers = new LinkedHashSet<>();
    public static Set<TextHolder> textAreaAnswers = new LinkedHashSet<>();
    public static Set<TextHolder> selectAnswers = new LinkedHashSet<>();

    private FormAnswers() {
    }
}
