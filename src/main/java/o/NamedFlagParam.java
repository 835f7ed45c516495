/*
 * Runtime-retained parameter annotation with a required name and an optional flag defaulting to
 * false, readable through reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface NamedFlagParam {
    boolean optional() default false;

    String name();
}
