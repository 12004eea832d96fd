/*
 * Holds a city's id, name and province id as Strings over the inherited return fields. The nested
 * interface declares turning a JSON string into a List of cities.
 */
package com.prilefen.dotbaby.model;

import java.util.List;

public class City extends BaseEntity {
    private static final long serialVersionUID = 4057812717806590561L;

    private String id;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 省自治区 ID
     */
    private String provinceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public static interface CityListParser {
        public List<City> parse(String json) throws Exception;
    }

    @Override
    public String toString() {
        // The label reads "Citys", and returnCode and returnMsg are left out.
        return "Citys [id=" + id
                + ", cityName=" + cityName
                + ", provinceId=" + provinceId
                + "]";
    }
}
