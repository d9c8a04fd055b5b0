/*
 * Holds a course detail reply and finds the progress of one courseware by scanning its list in
 * order.
 */
package com.hb.aconstructor.net.model.course;

import java.util.List;

/**
 * 课程详情应答数据：课程ID与其课件列表
 */
public class GetCourseDetailResultData
{
    private String courseId;

    private List<DetailCourseWareModel> courseWareList;

    public String getCourseId()
    {
        return courseId;
    }

    public void setCourseId(String courseId)
    {
        this.courseId = courseId;
    }

    /**
     * 应答中没有列表时为null
     */
    public List<DetailCourseWareModel> getCourseWareList()
    {
        return courseWareList;
    }

    public void setCourseWareList(List<DetailCourseWareModel> courseWareList)
    {
        this.courseWareList = courseWareList;
    }

    /**
     * 按课件ID取学习进度；列表中没有该课件时为0
     */
    public double getCourseWareProgress(String courseWareId)
    {
        if (courseWareList != null)
        {
            for (DetailCourseWareModel item : courseWareList)
            {
                // Each entry must carry a non-null ID, since equals is called on it. With repeated
                // IDs the first entry wins, e.g. progress 0.5 listed before 0.8 gives 0.5.
                if (item.getCourseWareId().equals(courseWareId))
                {
                    return item.getProgress();
                }
            }
        }
        return 0;
    }
}
