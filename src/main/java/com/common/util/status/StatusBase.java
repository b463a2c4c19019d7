/*
 * Empty abstract base type for status classes.
 */
package com.common.util.status;

public abstract class StatusBase {
}
