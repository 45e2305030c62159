/*
 * An empty public class with no fields or methods.
 */
package com.altatro.dict;

public class DicGroupInfo {
}
