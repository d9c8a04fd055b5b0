/*
 * Holds courseware outline entries as an untyped Object list, returned exactly as set and null
 * until assigned.
 */
package com.hb.studycontrol.net.model.study;

import java.util.List;

public class CourseWarePlayModel {
    private List<Object> coursewareOutlineDtos;

    public List<Object> getCoursewareOutlineDtos() {
        return coursewareOutlineDtos;
    }

    public void setCoursewareOutlineDtos(List<Object> coursewareOutlineDtos) {
        this.coursewareOutlineDtos = coursewareOutlineDtos;
    }
}
