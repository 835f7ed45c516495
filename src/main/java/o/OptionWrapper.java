package o;

import java.io.Serializable;

import lombok.Setter;

/** Holds the Option that OptionJson reads. */
@Setter
public class OptionWrapper implements Serializable {
    Option option;
}
