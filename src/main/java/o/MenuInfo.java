package o;

import lombok.Getter;
import lombok.Setter;

/** The store's menu as last loaded, kept as its JSON text ({"menu": [...]}). */
@Getter
@Setter
public class MenuInfo {
    String menuJson;
}
