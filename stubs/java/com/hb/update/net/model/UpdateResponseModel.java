package com.hb.update.net.model;

/**
 * Stand-in for the update service's answer: the latest build it holds.
 */
public class UpdateResponseModel {

    private int versionCode;
    private String versionName;
    private String downloadURL;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }
}
