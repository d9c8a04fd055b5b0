/*
 * Pairs one homework question's content with an int display interval; both values are only stored
 * and returned.
 */
package com.hb.studycontrol.net.model.study;

/**
 * <p>名称：HomeWorkContentInfoModel.java</p>
 *
 * <p>描述：作业具体信息</p>
 *
 * <p>类型：JavaBean</p>
 *
 */
public class HomeWorkContentInfoModel {
	/**<p>字段名称：页面显示时间</p>
	 * <p>数据类型：int
	 * <p>字段解释：页面显示时间
	*/
	private int fakeIntervalTime;
	/**<p>字段名称：问题内容</p>
	 * <p>数据类型：HomeWorkContentModel
	 * <p>字段解释：问题内容
	*/
	private HomeWorkContentModel questionContent;
	public int getFakeIntervalTime() {
		return fakeIntervalTime;
	}
	
	/**
	 * There is no initializer, so this returns null until setQuestionContent has been called.
	 */
	public HomeWorkContentModel getQuestionContent() {
		return questionContent;
	}
	public void setFakeIntervalTime(int fakeIntervalTime) {
		this.fakeIntervalTime = fakeIntervalTime;
	}
	
	public void setQuestionContent(HomeWorkContentModel questionContent) {
		this.questionContent = questionContent;
	}
	
}
