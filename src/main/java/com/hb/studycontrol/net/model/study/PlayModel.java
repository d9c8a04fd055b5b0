/*
 * A serializable bean for one entry of a course ware's play list. The study view picks an entry by
 * the course ware's play index and opens its url.
 */
package com.hb.studycontrol.net.model.study;

import java.io.Serializable;

/**
 * 课件的一个播放地址：清晰度名称、播放地址与校验文件地址
 */
public class PlayModel implements Serializable {
    //清晰度名称
    private String typeName;
    //播放地址
    private String url;
    //校验文件地址
    private String md5Url;

    public String getTypeName() {
        return typeName;
    }

    public String getUrl() {
        return url;
    }

    public void setMd5Url(String md5Url) {
        this.md5Url = md5Url;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
