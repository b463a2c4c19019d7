/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.welnolia.tianji.kalendar.activity;

public abstract class EmptyBaseOne {
}
