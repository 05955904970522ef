package jf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Moshi's JsonClass under its renamed name: marks a class whose JSON adapter is generated beside it
 * (the class name followed by "JsonAdapter").
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target(ElementType.TYPE)
public @interface JsonClass {
    boolean generateAdapter();

    String generator() default "";
}
