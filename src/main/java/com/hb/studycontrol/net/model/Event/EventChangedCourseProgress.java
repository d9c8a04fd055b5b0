/*
 * Carries a course id, a courseware id and a progress value as one event object; the id getters
 * store and return an empty string in place of null, so readers never get a null id.
 */
package com.hb.studycontrol.net.model.Event;

public class EventChangedCourseProgress {
    private String courseId;
    private String courseWareId;
    private double progress;

    public String getCourseId() {
        if(courseId==null){courseId="";}
        return courseId;
    }

    public String getCourseWareId() {
        if(courseWareId==null){courseWareId="";}
        return courseWareId;
    }

    public double getProgress() {
        return progress;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseWareId(String courseWareId) {
        this.courseWareId = courseWareId;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }
}
