/*
 * Empty abstract class with no declared members; it cannot be instantiated directly.
 */
package com.welnolia.http.net.api;

public abstract class ApiMarkerP { }
