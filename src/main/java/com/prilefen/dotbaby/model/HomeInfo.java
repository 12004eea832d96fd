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
    private List<Banner> banners;
    /** item: the featured product. */
    private ProductDetail product;
    /** visible: -1 when absent. */
    private int visible;
    /** isanniversary: 1 is the special style. */
    private int anniversary;
    /** anniversarybanner. */
    private Coupon anniversaryBanner;

    public int getPage() {
        return newer;
    }

    public void setPage(int newer) {
        this.newer = newer;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public ProductDetail getProfile() {
        return product;
    }

    public void setProfile(ProductDetail product) {
        this.product = product;
    }

    public int getTotal() {
        return visible;
    }

    public void setTotal(int visible) {
        this.visible = visible;
    }

    public int getPageSize() {
        return anniversary;
    }

    public void setPageSize(int anniversary) {
        this.anniversary = anniversary;
    }

    public Coupon getCoupon() {
        return anniversaryBanner;
    }

    public void setCoupon(Coupon anniversaryBanner) {
        this.anniversaryBanner = anniversaryBanner;
    }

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

        public String getTitle() {
            return param;
        }

        public void setTitle(String param) {
            this.param = param;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLink(String title) {
            this.title = title;
        }

        public String getDescription() {
            return content;
        }

        public void setDescription(String content) {
            this.content = content;
        }
    }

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

        public String getCode() {
            return activityUrl;
        }

        public void setCode(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getName() {
            return backgroundImgUrl;
        }

        public void setName(String backgroundImgUrl) {
            this.backgroundImgUrl = backgroundImgUrl;
        }

        public String getDescription() {
            return endImgUrl;
        }

        public void setDescription(String endImgUrl) {
            this.endImgUrl = endImgUrl;
        }

        public long getStartTime() {
            return endDate;
        }

        public void setStartTime(long endDate) {
            this.endDate = endDate;
        }

        public long getEndTime() {
            return nowDate;
        }

        public void setEndTime(long nowDate) {
            this.nowDate = nowDate;
        }
    }

    public static interface HomeInfoLoader {
        public HomeInfo load(String json) throws Exception;
    }
}
