/*
 * One shared map from course ID to a boolean flag, reached through getInstances.
 */
package com.hb.aconstructor.data.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内共享的记录：学过的课程及其标记
 */
public class InstanceManager
{
    private static final InstanceManager instance = new InstanceManager();

    /**
     * A null course ID is accepted as a key, since HashMap allows one null key.
     */
    private final Map<String, Boolean> courseManage = new HashMap<String, Boolean>();

    public static InstanceManager getInstances()
    {
        return instance;
    }

    /**
     * 记录课程；同一课程再次记录时以新标记为准
     * @param courseId 课程ID
     * @param flag 课程标记
     */
    public void addCourseManage(String courseId, boolean flag)
    {
        courseManage.put(courseId, flag);
    }
}
