/*
 * Serializable pair of two strings, set by the constructor and changeable through Lombok setters.
 */
package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NamePair implements Serializable {
    String first, second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
