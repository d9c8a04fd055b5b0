/*
 * Carries the user returned by login: IDs, name, platform type and current class, filled by
 * fastjson through the setters. UserSession keeps it. AccountService stores cardId as the
 * remembered account and passes platformType to the study component. UserSession.getCurrentClass
 * falls back to an empty class when currentClass is null.
 */
package com.hb.aconstructor.net.model.account;

import com.hb.aconstructor.net.model.classes.ClassModel;

/**
 * 登陆返回的用户数据
 */
public class AccountLoginResultData
{
    private String userId;

    private String cardId;

    private String userName;

    /**
     * A primitive field, so it reads as 0 when the reply omits it.
     */
    private int platformType;

    private ClassModel currentClass;

    private String password;

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getCardId()
    {
        return cardId;
    }

    public void setCardId(String cardId)
    {
        this.cardId = cardId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public int getPlatformType()
    {
        return platformType;
    }

    public void setPlatformType(int platformType)
    {
        this.platformType = platformType;
    }

    public ClassModel getCurrentClass()
    {
        return currentClass;
    }

    public void setCurrentClass(ClassModel currentClass)
    {
        this.currentClass = currentClass;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }
}
