/*
 * An abstract base whose subclasses each report a count.
 */
package com.altatro.dict;

public abstract class CategoryItem {
    public abstract int count();
}
