/*
 * Class ID and name; an instance with both fields null is what UserSession.getCurrentClass returns
 * when no class is known.
 */
package com.hb.aconstructor.net.model.classes;

/**
 * 班级
 */
public class ClassModel
{
    private String id;

    private String className;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getClassName()
    {
        return className;
    }

    public void setClassName(String className)
    {
        this.className = className;
    }
}
