/*
 * Field marker with runtime retention, so code can read it through reflection while the program
 * runs.
 */
package com.welnolia.http.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ApiField {
	
}
