/*
 * Serializable base for the model classes, carrying returnCode, which is 0 until set, and
 * returnMsg, which starts non-null. Subclasses add their own fields and nested parser interfaces.
 */
package com.prilefen.dotbaby.model;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 6595580076518749594L;

    public static final String ENCODING = "UTF-8";
    public int returnCode;
    public String returnMsg = "";

    public static interface BaseEntityParser {
        public BaseEntity parse(String json) throws Exception;
    }

    @Override
    public String toString() {
        return "BaseEntity [returnCode=" + returnCode + ", returnMsg=" + returnMsg + "]";
    }

}
