package com.prilefen.dotbaby.model;

/**
 * HTML package version check (VersionParser). Each field says which key it holds.
 */
public class AccountInfo extends BaseEntity {
    private static final long serialVersionUID = -611894473322785023L;

    /** md5 of the HTML package. */
    private String md5;
    /** downloadurl of the HTML package. */
    private String downloadUrl;
    /** version of the HTML package, "-1" when the local one is current. */
    private String version;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static interface AccountInfoLoader {
        public AccountInfo load(String json) throws Exception;
    }
}
