package app.callbacks.support.tasks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the task types a task must run after.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Dependencies {
  /**
   * Matched by assignability, so a supertype names every task of that type.
   */
  Class<?>[] value();
}
