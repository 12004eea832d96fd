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

    public String getCategoryCode() {
        return status;
    }

    public void setCategoryCode(String status) {
        this.status = status;
    }

    public String getCategoryId() {
        return name;
    }

    public void setCategoryId(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return more;
    }

    public void setCategoryName(String more) {
        this.more = more;
    }

    public static interface CategoryInfoParser {
        public CategoryInfo parse(String json) throws Exception;

        public LinkedList<BaseEntity> parseList(String json) throws Exception;
    }
}
