/*
 * Pairs an int status with a String label on top of the inherited return fields, and declares a
 * JSON parser.
 */
package com.prilefen.dotbaby.model;

public class StatusInfo extends com.prilefen.dotbaby.model.BaseEntity {

    /**
     * Starts at -1, not 0, so an unset status is distinct from a status set to 0.
     */
    private int status = -1;

    private String label;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public static interface StatusInfoParser {
        public StatusInfo parse(String json) throws Exception;
    }
}
