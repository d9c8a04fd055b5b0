/*
 * Holds the logged-in user's data in one process-wide instance; the user stays null until
 * AccountService.onLoginResult sets it.
 */
package com.hb.aconstructor;

import com.hb.aconstructor.net.model.account.AccountLoginResultData;
import com.hb.aconstructor.net.model.classes.ClassModel;

/**
 * 当前登陆用户的会话
 */
public class UserSession
{
    private static final UserSession instance = new UserSession();

    private AccountLoginResultData user;

    public static UserSession getInstance()
    {
        return instance;
    }

    public static String getUserId()
    {
        // Static shortcut that yields null instead of throwing when nobody is logged in.
        return instance.user == null ? null : instance.user.getUserId();
    }

    public AccountLoginResultData getUser()
    {
        return user;
    }

    public void setUser(AccountLoginResultData user)
    {
        this.user = user;
    }

    public ClassModel getCurrentClass()
    {
        // Returns a fresh empty ClassModel rather than null, so callers can read its fields
        // without a null check; those fields are then null.
        return user == null || user.getCurrentClass() == null ? new ClassModel() : user.getCurrentClass();
    }
}
