/*
 * Assigns an integer message code to each request kind and inherits further members from
 * HttpNetworkMsg. AccountInterface passes one of these codes as the first argument of setTask,
 * together with the caller's Handler and an AccountNetwork method name. In those calls each code
 * is therefore paired with one request method.
 */
package com.hb.aconstructor.net.interfaces;

import com.hb.aconstructor.net.http.HttpNetworkMsg;

/**
 * 网络消息类
 */
public class NetworkMsg extends HttpNetworkMsg {

    //流程类
    public static final int accountLogin = 0x0102;      //登陆
    /**
     * A Java switch cannot have two equal case labels, and the codes in this class are all
     * different from one another, so a new code must not repeat any value here.
     */
    public static final int outLogin = 0x0103;     //退出登陆
    public static final int modifyPassword = 0x0104;    //修改密码
    public static final int getStudyInfo = 0x0105;      //获取用户信息
    public static final int findPassword = 0x0106;      //找回密码
    public static final int getUserInfoById = 0x0107;   //根据用户id获取用户信息
    public static final int changeUserInfo = 0x0108;    //修改用户信息

    //考试类
    public static final int getExamList = 0x0401;           //获取已考列表
    /**
     * getExamStatus uses 0x0603, outside the 0x04xx values of the other exam codes and next to
     * getEduArchivesList's 0x0601; only equality of values matters, so the grouping is not
     * enforced.
     */
    public static final int getExamStatus = 0x0603;         //获取考试状态
    public static final int getExamExplain = 0x0405;        //获取考试说明
    public static final int getExamContent = 0x0402;        //获取考试内容
    public static final int submitExamAnswer = 0x0404;      //提交考试答案
    public static final int uploadPhotoInfo = 0x0406;       //上传照片信息

    //作业类
    public static final int getHomeWorkPass = 0x0504;       //获取作业通过人数
    public static final int getHomeWorkGeneral = 0x0505;    //获取作业总人数
    public static final int getHomeWorkContent = 0x0502;    //获取作业内容
    public static final int submitHomeWorkAnswer = 0x0503;  //提交作业答案
    public static final int getHomeWorkList = 0x0501;       //获取作业列表

    //课件类
    public final static int getCourseDetailData = 0x0801;   //获取课程详情栏目数据
    public final static int getCourseWare = 0x0802;         //获取课件数据
    public final static int initCourseWare = 0x0803;        //初始化播放器
    public final static int getPreventFalseStudyContent = 0x0804;                //获取防假学内容


    //评论类
    public static final int submitMessage = 0x0701;         //提交评论
    public static final int getMessageReply = 0x0702;       //获取评论内容

    //订单类
    public final static int getOrderList = 0x0201;      //获取订单列表
    public final static int getOrderDetail = 0x0202;    //获取订单详情

    //课程类
    public final static int getProfessionalInfo = 0x0305;     //获取专业详情
    public final static int getProfessionalList = 0x0304;     //获取专业列表
    public final static int getStudySituation = 0x0303;       //获取学习情况信息
    public final static int getCourseList = 0x0302;           //获取课程列表
    public final static int getClassList = 0x0301;            //获取班级列表
    public final static int getClassRequirements = 0x0307;    //获取本次考试、作业安排信息
    public final static int getElectiveCourseList = 0x0308;    //获取选修课列表
    public final static int submitOptionalCourseData = 0x0306;//提交选修课课程信息
    public final static int getEduArchivesList = 0x0601;      //获取学籍档案信息

    //购物车接口
    public final static int getShopCartList = 0x0901;       //获取购物车列表

    //Pop问题接口
    public final static int getPopQuestionConfig = 0x0A02;      //获取推送的问题配置信息

    /**
     * getCompanyList takes 0x0101, just below the account codes that start at 0x0102.
     */
    public final static int getCompanyList = 0x0101;      //获取企业信息

    public final static int getCourseChapterList = 0x0A03;      //获取课程章列表

    //课程包
    public final static int getCourseResourceInfo = 0x0A04;//获取课程包数据（课程包内容）
    //选修课详情
    public final static int getCourseDetail = 0x0A01;

}
