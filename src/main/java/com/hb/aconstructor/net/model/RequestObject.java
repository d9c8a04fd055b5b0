/*
 * Wraps request data so that fastjson serializes it under a data property; toString gives the POST
 * body.
 */
package com.hb.aconstructor.net.model;

import com.alibaba.fastjson.JSON;

/**
 * 请求体：toString() 为其JSON文本
 */
public class RequestObject
{
    private Object data;

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return JSON.toJSONString(this);
    }
}
