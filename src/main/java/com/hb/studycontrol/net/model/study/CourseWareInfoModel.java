/*
 * Plain holder for a courseware's info: chapter and lecture lists kept as untyped Object lists, a
 * time length, and video resources as CourseWareResourceModel entries. Getters return each field
 * exactly as set, so any list is null until assigned.
 */
package com.hb.studycontrol.net.model.study;

import java.util.List;

public class CourseWareInfoModel {
    private List<Object> chaptersList;
    private List<Object> lectureList;
    private long timeLength;
    private List<CourseWareResourceModel> videoResourceList;

    public List<Object> getChaptersList() {
        return chaptersList;
    }

    public List<Object> getLectureList() {
        return lectureList;
    }

    public long getTimeLength() {
        return timeLength;
    }

    public List<CourseWareResourceModel> getVideoResourceList() {
        return videoResourceList;
    }

    public void setChaptersList(List<Object> chaptersList) {
        this.chaptersList = chaptersList;
    }

    public void setLectureList(List<Object> lectureList) {
        this.lectureList = lectureList;
    }

    public void setTimeLength(long timeLength) {
        this.timeLength = timeLength;
    }

    public void setVideoResourceList(List<CourseWareResourceModel> videoResourceList) {
        this.videoResourceList = videoResourceList;
    }
}
