/*
 * A serializable holder for one public DicName string.
 */
package com.altatro.dict;

import java.io.Serializable;

public class DicInfo implements Serializable {
    public String DicName;
}
