/*
 * Holds the homework content list for one class, course and courseware, each identified by a
 * string id. No getter replaces null, so workContent and each id stay null until set, and callers
 * must check them before use.
 */
package com.hb.studycontrol.net.model.study;

import java.util.List;

public class GetHomeWorkContentListResultData {
    private String classId;
    private String courseId;
    private String courseWareId;
    private List<HomeWorkContentInfoModel> workContent;

    public String getClassId() {
        return classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseWareId() {
        return courseWareId;
    }

    public List<HomeWorkContentInfoModel> getWorkContent() {
        return workContent;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseWareId(String courseWareId) {
        this.courseWareId = courseWareId;
    }

    public void setWorkContent(List<HomeWorkContentInfoModel> workContent) {
        this.workContent = workContent;
    }
}
