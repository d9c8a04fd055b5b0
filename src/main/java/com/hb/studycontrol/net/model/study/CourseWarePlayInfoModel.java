/*
 * Wraps a single CourseWarePlayModel in the lessonPlay field, returned exactly as set and null
 * until assigned.
 */
package com.hb.studycontrol.net.model.study;

public class CourseWarePlayInfoModel {
    private CourseWarePlayModel lessonPlay;

    public CourseWarePlayModel getLessonPlay() {
        return lessonPlay;
    }

    public void setLessonPlay(CourseWarePlayModel lessonPlay) {
        this.lessonPlay = lessonPlay;
    }
}
