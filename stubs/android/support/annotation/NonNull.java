// Stand-in for the support library's NonNull annotation (not served by Maven Central): marks a value that is never null.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a parameter, field or return value that is never null. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
