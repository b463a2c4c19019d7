/*
 * Empty abstract class with no fields, methods or constructors declared.
 */
package com.welnolia.http.net;

public abstract class PlaceholderAbstractB {
}
