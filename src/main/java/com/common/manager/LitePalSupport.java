/*
 * Base for objects kept in LitePal; match decides whether an object passes a where(field, value)
 * filter.
 */
package com.common.manager;

public abstract class LitePalSupport {
    public abstract boolean match(String field, String value);
}
