/*
 * Performs the account requests synchronously. Each method puts its arguments into a HashMap under
 * the server's field names and wraps it in a RequestObject. It then posts the object's string form
 * to the engine's server host under an endpoint name from InterfaceParam and parses the reply with
 * fastjson into a ResultObject. Exceptions from posting or parsing are caught and logged, so
 * callers get the parsed object or null rather than an exception from the request.
 * AccountInterface refers to these methods by name string and builds their argument arrays in the
 * same order as their parameters, so a rename or reorder must be matched there.
 */
package com.hb.aconstructor.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.aconstructor.HBAConstructorEngine;
import com.hb.aconstructor.net.http.HttpUtil;
import com.hb.aconstructor.net.interfaces.InterfaceParam;
import com.hb.aconstructor.net.model.RequestObject;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.aconstructor.net.model.account.AccountLoginResultData;
import com.hb.common.android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户相关网络请求
 */
public class AccountNetwork {

    /**
     * 用户登陆
     * @param sid
     * @param pwd
     * @return
     */
    public static ResultObject accountLogin(String sid, String pwd) {
        // Stays null when the post throws before parsing; once parsing succeeds, a later failure
        // still returns the parsed object.
        ResultObject result = null;
        //参数准备
        Map<String, Object> map = new HashMap<String, Object>();
        // Keys are sent exactly as written and must match the server's field names; login sends
        // the user's own number under "cardId".
        map.put("cardId", sid);
        map.put("pwd", pwd);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(map);
        Log.e("accountLogin", "accountLogin:" + sid);

        //访问接口及解析数据
        try {
            String strHttpResult = HttpUtil.postRequestPortal_hb(HBAConstructorEngine.getInstance().getServerHost(),
                    InterfaceParam.ACCOUNT_LOGIN, requestObject.toString());
            result = JSON.parseObject(strHttpResult, ResultObject.class);
            Log.e("accountLogin", "strHttpResult:" + strHttpResult);
            // The null check covers a parse that yields no object. A missing head would throw here
            // and be caught, which leaves result as parsed. Only code 200 triggers the typed
            // conversion below.
            if (result != null && result.getHead().getCode() == InterfaceParam.SUCCESS) {
                // Re-reads the generic data as AccountLoginResultData, stores the caller's
                // password on it and swaps it in, so callers get the typed object. If the
                // conversion gives null, setPassword throws and the untyped result is returned.
                AccountLoginResultData accountData = ResultObject.getData(result, AccountLoginResultData.class);
                accountData.setPassword(pwd); //设置密码值
                result.setData(accountData);
            }
        } catch (Exception e) {
            Log.e("network", "accountLogin  error:", e);
        }
        return result;
    }

    /**
     * 用户登陆退登
     * @param userId
     * @return
     */
    public static ResultObject exitLogin(String userId) {
        // Unlike login, this method and the ones after it return the parsed reply without checking
        // its head code, so the caller handles success.
        ResultObject ret = null;
        //参数准备
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        RequestObject requestObject = new RequestObject();
        requestObject.setData(map);

        //访问接口及解析数据
        try {
            String strHttpResult = HttpUtil.postRequestPortal_hb(HBAConstructorEngine.getInstance().getServerHost(),
                    InterfaceParam.OUT_LOGIN, requestObject.toString());
            ret = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            Log.e("network", "outLogin  error:", e);
        }
        return ret;
    }

    /**
     * 修改密码
     * @param userId
     * @param oldPwd
     * @param newPwd
     * @return
     */
    public static ResultObject modifyPassword(String userId, String oldPwd, String newPwd) {
        ResultObject ret = null;
        //参数准备
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(map);

        //访问接口及解析数据
        try {
            String strHttpResult = HttpUtil.postRequestPortal_hb(HBAConstructorEngine.getInstance().getServerHost(),
                    InterfaceParam.CHANGE_PWD, requestObject.toString());
            ret = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            Log.e("network", "modifyPassword  error:", e);
        }
        return ret;
    }

    /**
     * 找回密码
     * @param userName
     * @param cardId
     * @return
     */
    public static ResultObject findPassword(String userName, String cardId) {
        ResultObject ret = null;
        //参数准备
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", userName);
        // findPassword sends the identity number under the same "cardId" key that login uses.
        map.put("cardId", cardId);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(map);
        //访问接口及解析数据
        try {
            String strHttpResult = HttpUtil.postRequestPortal_hb(HBAConstructorEngine.getInstance().getServerHost(),
                    InterfaceParam.FIND_PWD, requestObject.toString());
            ret = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            Log.e("network", "findPassword  error:", e);
        }
        return ret;
    }

    /**
     * 修改用户信息
     * @param userId
     * @param userImage
     * @param userformat
     * @param sex
     * @param nation
     * @param postCode
     * @param connectTel
     * @param telephone
     * @param email
     * @param professionTitle
     * @param adminDuty
     * @param education
     * @param degree
     * @param graduateSchool
     * @param address
     * @return
     */
    public static ResultObject changeUserInfo(String userId,
                                              String userImage,
                                              String userformat,
                                              String sex,
                                              String nation,
                                              String postCode,
                                              String connectTel,
                                              String telephone,
                                              String email,
                                              String professionTitle,
                                              String adminDuty,
                                              String education,
                                              String degree,
                                              String graduateSchool,
                                              String address) {
        ResultObject ret = null;
        //参数准备
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        // userImage is the Base64 text of the photo, or "" when none was given, and sex arrives as
        // a decimal string; AccountInterface prepares both this way. The lowercase f in
        // "userformat" is part of the key that is sent.
        map.put("userImage", userImage);
        map.put("userformat", userformat);
        map.put("sex", sex);
        map.put("nation", nation);
        map.put("postCode", postCode);
        map.put("connectTel", connectTel);
        map.put("telephone", telephone);
        map.put("email", email);
        map.put("professionTitle",professionTitle);
        map.put("adminDuty", adminDuty);
        map.put("education", education);
        map.put("degree", degree);
        map.put("graduateSchool", graduateSchool);
        map.put("address", address);

        RequestObject requestObject = new RequestObject();
        requestObject.setData(map);

        //访问接口及解析数据
        try {
            String strHttpResult = HttpUtil.postRequestPortal_hb(HBAConstructorEngine.getInstance().getServerHost()
                    , InterfaceParam.CHANGE_USER_INFO
                    , requestObject.toString());
            ret = JSON.parseObject(strHttpResult, ResultObject.class);
        } catch (Exception e) {
            Log.e("network", "changeUserInfo  error:", e);
        }
        return ret;
    }
}
