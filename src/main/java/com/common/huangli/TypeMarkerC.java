/*
 * Empty abstract class that declares no members or behavior.
 */
package com.common.huangli;

public abstract class TypeMarkerC {
}
