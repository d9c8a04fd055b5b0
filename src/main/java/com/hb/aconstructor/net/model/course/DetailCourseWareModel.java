/*
 * One courseware entry of a course detail reply, filled by fastjson through its setters.
 */
package com.hb.aconstructor.net.model.course;

/**
 * 课程详情中的课件：ID、名称、缩略图与学习进度
 */
public class DetailCourseWareModel
{
    private String courseWareId;

    private String name;

    private String thumbnail;

    /**
     * A primitive double, so a missing progress reads as 0, the same value that
     * GetCourseDetailResultData.getCourseWareProgress returns for an unknown courseware.
     */
    private double progress;

    public String getCourseWareId()
    {
        return courseWareId;
    }

    public void setCourseWareId(String courseWareId)
    {
        this.courseWareId = courseWareId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public double getProgress()
    {
        return progress;
    }

    public void setProgress(double progress)
    {
        this.progress = progress;
    }
}
