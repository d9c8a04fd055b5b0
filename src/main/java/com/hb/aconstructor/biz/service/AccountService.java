/*
 * Turns a login reply into session state and hands the user's platform type to the study
 * component. updatePlatformInfo reads the user from UserSession, so it has an effect only after
 * onLoginResult has succeeded; while the session is empty it does nothing.
 */
package com.hb.aconstructor.biz.service;

import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.net.interfaces.InterfaceParam;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.aconstructor.net.model.account.AccountLoginResultData;
import com.hb.aconstructor.sqlite.dao.AccountDao;
import com.hb.studycontrol.StudyConfig;

/**
 * 账户业务
 */
public class AccountService
{
    /**
     * 处理登陆结果：成功时保存会话并记住账号
     * @return 登陆成功返回true
     */
    public static boolean onLoginResult(ResultObject result)
    {
        // A missing head, or any code other than InterfaceParam.SUCCESS, counts as failure and
        // leaves the current session untouched.
        if (result == null || result.getHead() == null || result.getHead().getCode() != InterfaceParam.SUCCESS)
        {
            return false;
        }
        AccountLoginResultData user = ResultObject.getData(result, AccountLoginResultData.class);
        if (user == null)
        {
            return false;
        }
        UserSession.getInstance().setUser(user);
        // The card ID becomes the remembered account; AccountDao.rememberAccount ignores a null
        // value.
        AccountDao.rememberAccount(user.getCardId());
        return true;
    }

    /**
     * 把登陆用户的平台类型交给学习组件
     */
    public static void updatePlatformInfo()
    {
        AccountLoginResultData user = UserSession.getInstance().getUser();
        if (user != null)
        {
            StudyConfig.getInstance().setStudyPlatformType(user.getPlatformType());
        }
    }
}
