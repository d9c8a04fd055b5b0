/*
 * Implements the course requests that HttpImplementTopLayout invokes by reflection on a worker
 * thread. Each method puts its arguments into a map and wraps it in a RequestObject, whose
 * toString gives the JSON body. It posts that body to the configured server host at an endpoint
 * from InterfaceParam and parses the reply into a ResultObject. Any exception, from the network or
 * from parsing, is logged and becomes a null return, which the screen receives as the message
 * object.
 */
package com.hb.aconstructor.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.aconstructor.HBAConstructorEngine;
import com.hb.aconstructor.net.http.HttpUtil;
import com.hb.aconstructor.net.interfaces.InterfaceParam;
import com.hb.aconstructor.net.model.RequestObject;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.common.android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程相关网络请求
 */
public class CourseNetwork
{

    /**
     * 获取课程详情
     * @param userId
     * @param classId
     * @param courseId
     * @return 请求或解析失败时为null
     */
    public static ResultObject getCourseDetailData(String userId, String classId, String courseId)
    {
        ResultObject ret = null;
        //参数准备
        Map<String, Object> map = new HashMap<String, Object>();
        // Keys are the request field names sent to the server, under the data property of the
        // body.
        map.put("userId", userId);
        map.put("classId", classId);
        map.put("courseId", courseId);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(map);

        //访问接口及解析数据
        try
        {
            // A blocking network call that must run off the main thread, as it does when reached
            // through HttpImplementTopLayout.
            String strHttpResult = HttpUtil.postRequestPortal_hb(HBAConstructorEngine.getInstance().getServerHost(),
                    InterfaceParam.GET_COURSE_DETAIL_DATA, requestObject.toString());
            // The data part keeps whatever type fastjson produces for an Object field; callers
            // convert it with ResultObject.getData.
            ret = JSON.parseObject(strHttpResult, ResultObject.class);
        }
        catch (Exception e)
        {
            Log.e("network", "getCourseDetailData  error:", e);
        }
        return ret;
    }

    /**
     * 获取课件播放列表
     * @param userId
     * @param classId
     * @param courseId
     * @param courseWareId
     * @return 请求或解析失败时为null
     */
    public static ResultObject getCourseWare(String userId, String classId, String courseId, String courseWareId)
    {
        ResultObject ret = null;
        //参数准备
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        map.put("classId", classId);
        map.put("courseId", courseId);
        // Same keys as getCourseDetailData, plus the courseware ID.
        map.put("courseWareId", courseWareId);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(map);

        //访问接口及解析数据
        try
        {
            String strHttpResult = HttpUtil.postRequestPortal_hb(HBAConstructorEngine.getInstance().getServerHost(),
                    InterfaceParam.GET_COURSE_WARE, requestObject.toString());
            ret = JSON.parseObject(strHttpResult, ResultObject.class);
        }
        catch (Exception e)
        {
            Log.e("network", "getCourseWare  error:", e);
        }
        return ret;
    }
}
