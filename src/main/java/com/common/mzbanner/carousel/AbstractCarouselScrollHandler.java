/*
 * Empty abstract base class with no fields or methods.
 */
package com.common.mzbanner.carousel;

public abstract class AbstractCarouselScrollHandler {
}
