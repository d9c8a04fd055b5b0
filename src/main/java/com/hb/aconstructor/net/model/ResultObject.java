/*
 * Models a server reply as a head, carrying a code and a message, plus an untyped data part;
 * getData converts that part into a typed object on demand.
 */
package com.hb.aconstructor.net.model;

import com.alibaba.fastjson.JSON;

/**
 * 应答：head 为状态码与消息，data 为数据
 */
public class ResultObject
{
    private Head head;

    private Object data;

    public static class Head
    {
        private int code;

        private String message;

        public int getCode()
        {
            return code;
        }

        public void setCode(int code)
        {
            this.code = code;
        }

        public String getMessage()
        {
            return message;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }
    }

    public Head getHead()
    {
        return head;
    }

    public void setHead(Head head)
    {
        this.head = head;
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }

    /**
     * 把应答数据转换为指定类型，无数据时返回null
     */
    public static <T> T getData(ResultObject result, Class<T> clazz)
    {
        // A null result or null data gives null, so callers need only one null check.
        if (result == null || result.getData() == null)
        {
            return null;
        }
        // A value already of the requested type is returned as it is, without conversion.
        if (clazz.isInstance(result.getData()))
        {
            return clazz.cast(result.getData());
        }
        // Otherwise the value, typically a parsed JSON object, is written back to JSON text and
        // parsed as clazz; this round trip maps its fields by name.
        return JSON.parseObject(JSON.toJSONString(result.getData()), clazz);
    }
}
