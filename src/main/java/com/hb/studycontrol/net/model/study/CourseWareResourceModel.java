/*
 * A mutable bean holding one URL; the study view plays the first such resource's URL.
 */
package com.hb.studycontrol.net.model.study;

/**
 * 课件的视频资源：播放地址
 */
public class CourseWareResourceModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
