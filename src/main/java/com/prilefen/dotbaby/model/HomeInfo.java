/*
 * Collects what the home page shows: a newbie flag, a list of banners, one featured product, a
 * visibility value, an anniversary flag and an anniversary banner. Banner and Coupon are static
 * nested value types with no link back to their HomeInfo, and a HomeInfoLoader turns a JSON string
 * into a filled instance. Setters store their argument by reference without checks.
 */
package com.prilefen.dotbaby.model;

import java.io.Serializable;
import java.util.List;

/**
 * The home page (HomeBannerParser). Each field says which key it holds.
 */
public class HomeInfo extends BaseEntity {
    private static final long serialVersionUID = -6621803394766718230L;

    /** isnewer: 0 shows the newbie reward line. */
    private int newer;
    /**
     * Null until setBanners runs; the caller's list is kept, not copied.
     */
    private List<Banner> banners;
    /** item: the featured product. */
    private ProductDetail product;
    /** visible: -1 when absent. */
    private int visible;
    /** isanniversary: 1 is the special style. */
    private int anniversary;
    /** anniversarybanner. */
    private Coupon anniversaryBanner;

    /**
     * An int defaults to 0, so a HomeInfo whose loader never set this reads as the newbie state.
     */
    public int getNewer() {
        return newer;
    }

    public void setNewer(int newer) {
        this.newer = newer;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public ProductDetail getProduct() {
        return product;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
    }

    /**
     * The -1 for an absent key comes only from a loader that writes it; a freshly built object
     * returns 0.
     */
    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    /**
     * Returns 0 unless set, which is not the special value 1.
     */
    public int getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(int anniversary) {
        this.anniversary = anniversary;
    }

    /**
     * The anniversary banner is a Coupon, so its end and now dates travel with it; null until set.
     */
    public Coupon getAnniversaryBanner() {
        return anniversaryBanner;
    }

    public void setAnniversaryBanner(Coupon anniversaryBanner) {
        this.anniversaryBanner = anniversaryBanner;
    }

    /**
     * Static, so it is built without a HomeInfo. The type codes are strings, so compare with
     * equals: "3".equals(getType()) marks a fixed product, whose param is then an item id.
     */
    public static class Banner implements Serializable {
        private static final long serialVersionUID = 7266361210148932009L;

        private String imgUrl;
        /** param: url, tab key or itemid. */
        private String param;
        /** 1 web, 2 tab, 3 fixed product, 4 flexible product. */
        private String type;
        /** title. */
        private String title;
        /** content. */
        private String content;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Time left can be taken as endDate minus nowDate, both from one server answer, so the device
     * clock plays no part; e.g. 5000 − 2000 leaves 3000 in their shared unit.
     */
    public static class Coupon implements Serializable {
        private static final long serialVersionUID = -3419262734910655163L;

        /** activityurl. */
        private String activityUrl;
        /** backgroundimgurl. */
        private String backgroundImgUrl;
        /** endimgurl. */
        private String endImgUrl;
        /** enddate. */
        private long endDate;
        /** nowdate. */
        private long nowDate;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getBackgroundImgUrl() {
            return backgroundImgUrl;
        }

        public void setBackgroundImgUrl(String backgroundImgUrl) {
            this.backgroundImgUrl = backgroundImgUrl;
        }

        public String getEndImgUrl() {
            return endImgUrl;
        }

        public void setEndImgUrl(String endImgUrl) {
            this.endImgUrl = endImgUrl;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getNowDate() {
            return nowDate;
        }

        public void setNowDate(long nowDate) {
            this.nowDate = nowDate;
        }
    }

    /**
     * Failures while reading the JSON reach the caller as a checked Exception.
     */
    public static interface HomeInfoLoader {
        public HomeInfo load(String json) throws Exception;
    }
}
