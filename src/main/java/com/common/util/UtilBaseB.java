/*
 * Empty abstract class that declares no fields or methods.
 */
package com.common.util;

public abstract class UtilBaseB {
}
