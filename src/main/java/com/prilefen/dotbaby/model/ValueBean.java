/*
 * Pairs a String value with an int count, which is 0 until set, over BaseEntity's return fields.
 * With no toString override, printing it shows the BaseEntity label and return fields only.
 */
package com.prilefen.dotbaby.model;

public class ValueBean extends BaseEntity {

    private static final long serialVersionUID = 256400739089978262L;
    private String value;
    private int count;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static interface ValueBeanParser {
        public ValueBean parse(String json) throws Exception;
    }
}
