// Stand-in for the database SDK's marker annotation on model classes (extra keys are ignored).
package qa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface i_2 {
}
