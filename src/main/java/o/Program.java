package o;

import java.io.Serializable;

/**
 * The program a ParcelableResult refers to.
 */
public class Program implements Serializable {
    private static final long serialVersionUID = 1L;
}
