/*
 * Holds one province row as four strings: id, remark, full name and short name. The nested parser
 * maps a JSON string to a list of these rows and may throw Exception when parsing fails.
 */
package com.prilefen.dotbaby.model;

import java.util.List;

/**
 * Province row; its cities point at it by provinceId.
 */
public class Province extends BaseEntity {
    private static final long serialVersionUID = -2390754190478263427L;

    private String provinceId;
    private String provinceRemark;
    private String provinceName;
    private String simpleName;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceRemark(String provinceRemark) {
        this.provinceRemark = provinceRemark;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    /**
     * Returns a plain List, unlike the LinkedList of the trade-record loader, so callers should
     * rely only on List methods.
     */
    public static interface ProvinceParser {
        public List<Province> parse(String json) throws Exception;
    }
}
