package com.hb.aconstructor.net.interfaces;

import android.os.Handler;

import com.hb.aconstructor.net.http.HttpImplementTopLayout;
import com.hb.aconstructor.net.interfaces.impl.AccountNetwork;
import com.hb.common.android.util.Base64Util;

/**
 * 账户登陆接口类
 */
public class AccountInterface {

    /**
     * 用户登陆
     * @param mHandler
     * @param cardId 用户的自己编号
     * @param pwd 密码
     */
    public static void accountLogin(final Handler mHandler, String cardId, String pwd) {
        // Order must match the parameters of AccountNetwork.accountLogin (sid, pwd). That method
        // is named by string, so renaming it breaks this call only at run time.
        Object[] result = {cardId, pwd};
        HttpImplementTopLayout.getInstance().setTask(NetworkMsg.accountLogin, mHandler, AccountNetwork.class.getName(), "accountLogin", result);
    }

    /**
     * 退出登陆
     * @param mHandler
     * @param userId 用户ID
     */
    public static void exitLogin(final Handler mHandler, String userId) {
        Object[] result = {userId};
        // "exitLogin" names the AccountNetwork method. The message code is NetworkMsg.outLogin and
        // the endpoint is InterfaceParam.OUT_LOGIN.
        HttpImplementTopLayout.getInstance().setTask(NetworkMsg.outLogin, mHandler, AccountNetwork.class.getName(), "exitLogin", result);
    }

    /**
     * 修改密码
     * @param mHandler
     * @param userId 用户ID
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public static void modifyPassword(final Handler mHandler, String userId, String oldPwd, String newPwd) {
        // Order follows AccountNetwork.modifyPassword: user ID, old password, new password.
        Object[] result = {userId, oldPwd, newPwd};
        HttpImplementTopLayout.getInstance().setTask(NetworkMsg.modifyPassword, mHandler, AccountNetwork.class.getName(), "modifyPassword", result);
    }

    /**
     * 找回密码
     * @param mHandler
     * @param userName 用户名
     * @param cardId 用户身份证号码
     */
    public static void findPassword(final Handler mHandler, String userName, String cardId) {
        Object[] result = {userName, cardId};
        HttpImplementTopLayout.getInstance().setTask(NetworkMsg.findPassword, mHandler, AccountNetwork.class.getName(), "findPassword", result);
    }

    /**
     * 修改用户信息
     * @param mHandler
     * @param userId 用户ID
     * @param photoData 用户照片数据
     * @param userFormat 用户照片格式
     * @param sex 性别
     * @param nation 民族
     * @param postCode 邮编
     * @param connectTel 联系电话
     * @param telephone 电话
     * @param email 用户邮箱
     * @param professionTitle 职称
     * @param adminDuty 行政职务
     * @param education 学历
     * @param degree 学位
     * @param graduateSchool 毕业学校
     * @param address 地址
     */
    public static void changeUserInfo(Handler mHandler, String userId
            , byte[] photoData
            , String userFormat
            , int sex
            , String nation
            , String postCode
            , String connectTel
            , String telephone
            , String email
            , String professionTitle
            , String adminDuty
            , String education
            , String degree
            , String graduateSchool
            , String address
    ){
        // Without a photo, the image field is sent as an empty string rather than null.
        String path = ""; //默认值为空
        if (photoData != null) {
            path = Base64Util.getBASE64(photoData);
        }
        // Fifteen entries in the same order as the parameters of AccountNetwork.changeUserInfo.
        // sex goes as a String because that method takes String.
        Object[] result = {userId
                , path
                , userFormat
                , String.valueOf(sex)
                , nation
                , postCode
                , connectTel
                , telephone
                , email
                , professionTitle
                , adminDuty
                , education
                , degree
                , graduateSchool
                , address
        };
        HttpImplementTopLayout.getInstance().setTask(NetworkMsg.changeUserInfo,
                mHandler, AccountNetwork.class.getName(), "changeUserInfo", result);
    }
}
