package o;

import java.io.Serializable;

import lombok.Setter;

/** A suggested item of a menu item: its id and name (JsonItemParser). */
@Setter
public class LoginRequest implements Serializable {
    String id;
    String name;
}
