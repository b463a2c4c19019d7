/*
 * Empty abstract base type with no members; subclasses supply everything.
 */
package com.common.base.ui;

public abstract class ViewLayerHolder {
}
