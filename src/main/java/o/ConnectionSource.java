/*
 * Operations keyed by string names: lookup, value lists, enable checks, and message dispatch.
 */
package o;

import java.util.List;

public interface ConnectionSource {
    boolean contains(String str);

    void dispatch(MessageBody body);

    List<String> getValues(String str);

    boolean isEnabled(String str);
}
