/*
 * Serializable bean holding a list of activity records, with a Lombok getter and setter.
 */
package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Route implements Serializable {
    List<ActivityRecord> activities;
}
