package o;

import java.io.Serializable;

import lombok.Setter;

/** One placement level of an option group (CategoryParser's "levels"). */
@Setter
public class Level implements Serializable {
    String name;
}
