/*
 * Holds shared request constants: endpoint names that AccountNetwork posts to under the server
 * host, the status code a response head is checked against, charset names, default paging and flag
 * values kept as strings, and a helper that blanks null arguments. Endpoints are reached by the
 * string value, not by the constant, so constants holding the same string reach the same endpoint.
 * Fields without final, such as SUCCESS and the paging strings, can be reassigned at run time, and
 * every reader then sees the new value.
 */
package com.hb.aconstructor.net.interfaces;

/**
 * 接口参数类
 */
public class InterfaceParam {

    public static String CHECK_CODE = "verifyCode"; //验证码
    public static String CHECK_TIME = "sysTime";    //当前时间

    /**
     * AccountNetwork.accountLogin compares a response head code with SUCCESS, and only an exact
     * 200 takes its typed-data path; FAIL is not checked by the code there.
     */
    public static int SUCCESS = 200;                //请求数据成功
    public static int FAIL = 500;                   //请求数据失败

    public static final String GBK = "GB2312"; //简体中文
    public static final String UTF_8 = "utf-8";

    /*-----------------------------------网络链接属于常量------------------------------------*/
    public static final String getCourseResourceInfo = "GetSchoolItems";//正式链接
    /**
     * This, the constant above and GET_COURSE_WARE all hold "GetSchoolItems". They are separate
     * constants, so changing one leaves the others pointing at the old name.
     */
    public static final String getCourseResourceInfo_Test = "GetSchoolItems";

    ////流程类
    public static final String ACCOUNT_LOGIN = "login";                 //登陆
    /**
     * AccountNetwork.exitLogin posts to this name; ACCOUNT_LOGIN, CHANGE_PWD, FIND_PWD and
     * CHANGE_USER_INFO are likewise the endpoints of the other account requests.
     */
    public static final String OUT_LOGIN = "outLogin";                  //退出登录
    public static final String UPLOAD_PHOTO_INFO = "UploadPhotoInfo";   //上传照片信息

    public static final String GET_USER_INFO_BY_ID = "getUserInfo";            //根据ID获取用户信息
    public static final String CHANGE_USER_INFO = "UpdateUserInfo";            //更改用户信息
    public static final String CHANGE_PWD = "UpdateUserPwd";                   //更改用户密码
    public static final String FIND_PWD = "findPassword";                      //找回密码

    public static final String GET_CLASS_LIST = "GetTrainingList";           //获取班级列表
    public static final String GET_CLASS_REQUIREMENTS = "GetAssessRequest";  //获取参考说明信息
    /**
     * PLAY_INIT and INIT_COURSE_WARE both hold "GetCourseWareInit", and SUBMIT_PLAY_PROGRESS
     * shares "GetPlayProcess" with SUBMIT_ELECTIVE_PLAY_PROGRESS, so each pair reaches one
     * endpoint.
     */
    public static final String PLAY_INIT = "GetCourseWareInit";               //初始化课件播放
    public static final String SUBMIT_PLAY_PROGRESS = "GetPlayProcess";       //提交播放进度
    public static final String GET_EDU_ARCHIVES_LIST = "GetTeachInfo";         //获取学籍档案信息
    public static final String GET_COURSE_WARE = "GetSchoolItems";           //获取课程包

    public static final String GET_STUDY_SITUATION = "GetStudySituation";     //获取学习情况信息
    public static final String GET_PROFESSIONAL_LIST = "GetElectiveCourseList"; //获取专业列表
    public static final String GET_PROFESSIONAL_INFO = "GetProfessionalInfo";   //获取专业信息
    public static final String SUBMIT_OPTIONAL_COURSE_DATA = "DoSelectCourse";  //提交选课数据
    /**
     * Unlike most names here, this value carries slash-separated segments rather than a single
     * name, as do the Pop question paths below.
     */
    public static final String GET_COMPANYLIST = "login/0/getCompanyList";                     //获取企业信息

    //作业类
    public static final String GET_HOME_WORK_LIST = "GetMyHmWork";            //获取作业列表
    public static final String GET_HOME_WORK_CONTENT = "GetQuestions";        //获取作业内容
    public static final String SUBMIT_HOME_WORK_ANSWER = "GetAnswerList";           //提交作业答案
    public static final String GET_HOME_WORK_GENERAL = "GetHomeWorkGeneral";  //获取作业总人数信息
    public static final String GET_HOME_WORK_PASS = "GetHomeWorkPass";        //获取作业做对人数

    //考试类
    public static final String GET_EXAM_STATUS = "GetExamState";              //获取考试状态
    public static final String GET_EXAM_EXPLAIN = "GetExamCondition";          //获取考试说明
    public static final String SUBMIT_EXAM_ANSWER = "AddExamSolution";                  //提交考试答案
    public static final String GET_EXAM_LIST = "GetMyExam";                    //获取考试列表
    public static final String GET_EXAM_CONTENT = "GetExamTitle";               //获取考试内容

    //评论类
    public static final String GET_MESSAGE_REPLY = "GetMyAnswer";             //获取留言回复
    public static final String SUBMIT_MESSAGE = "AddMsgBord";                    //提交留言评论

    //订单类
    public static final String GET_ORDER_LIST = "GetOrderList";                //获取订单列表
    public static final String GET_ORDER_DETAIL = "DoDredge";               //获取订单详情


    //课程列表
    public static final String GET_COURSE_LIST = "GetCourseList";               //课程列表

    //防假学
    public static final String GET_ELECTIVE_PREVENT_FALSE_STUDY_CONTENT = "GetFakeStudy";
    /**
     * Both prevent-false-study constants hold "GetFakeStudy", so the elective and ordinary
     * variants reach the same endpoint.
     */
    public static final String GET_PREVENT_FALSE_STUDY_CONTENT = "GetFakeStudy";

    //选课接口
    public static final String GET_ELECTIVE_COURSE_LIST = "ElectiveCourseList";
    public static final String GET_ELECTIVE_COURSE_ITEMS = "GetElectiveCourseItems";
    public static final String INIT_ELECTIVE_COURSE_WARE = "GetElectiveCourseInit";
    public static final String SUBMIT_ELECTIVE_PLAY_PROGRESS = "GetPlayProcess";
    public static final String GET_ELECTIVE_COURSE_INFO = "GetElectiveCourseInfo";
    public static final int OPTIONAL_COURSE = 0;
    public static final int OPTIONAL_CENTER = 2;


    //Pop问题接口
    public static String GET_POP_QUESTION_BY_ID = "mobile/mobilePopQuestion/findPopQuestionById";
    public static String SUBMIT_POP_QUESTION_ANSWER = "mobile/mobilePopQuestion/submitQuizAnswer";
    public static final String GET_POP_QUESTION_CONFIG = "user/course/getPopConfig";

    /**
     * Paging and flag values are strings rather than numbers or booleans, so they go into request
     * maps as they are; NETWORK_PARAM_NEW and NETWORK_INVALID_INDEX both hold "-1".
     */
    public static String NETWORK_PARAM_NEW = "-1"; //请求最新
    public static String NETWORK_PARAM_OLD = "1";  //请求老数据
    public static String NETWORK_LIMIT = "25";           //请求条数
    public static String NETWORK_INVALID_INDEX = "-1";     //无效下标
    public static String NETWORK_PARAM_NULL = ""; //网络默认值

    public static String NETWORK_PARAM_TRUE = "true";   //网络参数true
    public static String NETWORK_PARAM_FALSE = "false"; //网络参数false


    public static final String GET_COURSE_DETAIL_DATA = "GetCoursList"; //推荐课程详情数据
    public static final String INIT_COURSE_WARE = "GetCourseWareInit";

    public static final String GET_COURSE_CHAPTER_LIST = "user/course/getChapterList";
    //获取选课详情
    public static final String GET_OPTIONAL_COURSEDETAIL = "GetCourseDetail";


    /**
     * 初始化数据 为空的数据改为""
     * @param res
     */
    public static Object[] formatObjectWithNull(Object[] res) {
        // Replaces nulls in place and returns the same array, so the caller's array changes too;
        // for example {"a", null, 3} becomes {"a", "", 3}. A null array throws
        // NullPointerException, and an empty one comes back unchanged.
        for (int i = 0; i < res.length; i ++) {
            if (res[i] == null) {
                res[i] = "";
            }
        }
        return res;
    }
}
