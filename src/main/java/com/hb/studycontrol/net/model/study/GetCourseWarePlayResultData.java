/*
 * Pairs a status flag with a CourseWarePlayInfoModel payload; both are returned exactly as set,
 * with info null until assigned.
 */
package com.hb.studycontrol.net.model.study;

public class GetCourseWarePlayResultData {
    private CourseWarePlayInfoModel info;
    private boolean status;

    public CourseWarePlayInfoModel getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setInfo(CourseWarePlayInfoModel info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
