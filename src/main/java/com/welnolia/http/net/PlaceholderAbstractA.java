/*
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
package com.welnolia.http.net;

public abstract class PlaceholderAbstractA {
}
