package o;

import java.util.Random;

/**
 * Interface for generating HTTP headers.
 */
public interface HeaderGenerator {

    /**
     * Generate HTTP headers
     *
     * @param random random number generator
     * @return HTTP headers
     */
    Headers generate(Random random);

}
