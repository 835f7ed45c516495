/*
 * Runtime-retained parameter annotation carrying only an optional flag, false by default, that
 * reflection reads at run time.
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
public @interface OptionalFlagParam {
    boolean optional() default false;
}
