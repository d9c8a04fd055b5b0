/*
 * Pairs a status flag with a CourseWareInfoModel payload, both returned as set; status defaults to
 * false and info to null.
 */
package com.hb.studycontrol.net.model.study;

public class GetCourseWareResultData {
    private CourseWareInfoModel info;
    private boolean status;

    public CourseWareInfoModel getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setInfo(CourseWareInfoModel info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
