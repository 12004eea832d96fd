package com.prilefen.dotbaby.model;

import java.util.LinkedList;

/**
 * Section header of the product center list.
 */
public class CategoryInfo extends BaseEntity {
    private static final long serialVersionUID = -6770183541226390018L;

    /** status: the category code. */
    private String status;
    /** name: the section title. */
    private String name;
    /** more: "0" shows the "more" arrow. */
    private String more;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public static interface CategoryInfoParser {
        public CategoryInfo parse(String json) throws Exception;

        public LinkedList<BaseEntity> parseList(String json) throws Exception;
    }
}
