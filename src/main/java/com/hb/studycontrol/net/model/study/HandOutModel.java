/*
 * Holds a lesson-plan resource (time, type code, URL, sheet text) and converts an HH:mm:ss string
 * to seconds.
 */
package com.hb.studycontrol.net.model.study;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * <p>名称：HandOutModel.java</p>
 *
 * <p>描述：上课教案资源</p>
 *
 * <p>类型：JavaBean</p>
 *
 */
public class HandOutModel {
	/**<p>字段名称：资源时间</p>
	 * <p>数据类型：int
	 * <p>字段解释：资源时间
	*/
	private int time;
	/**<p>字段名称：资源类型</p>
	 * <p>数据类型：int
	 * <p>字段解释：资源类型
	*/
	private int resourceType;
	/**<p>字段名称：资源Url</p>
	 * <p>数据类型：String
	 * <p>字段解释：资源Url
	*/
	private String resourceUrl;
	/**<p>字段名称：文字单</p>
	 * <p>数据类型：String
	 * <p>字段解释：文字单
	*/
	private String sheetText;
	public int getResourceType() {
		return resourceType;
	}
	public String getResourceUrl() {
		// A null URL is replaced by an empty string and stored, so later calls also return "".
		if(resourceUrl == null) {
			resourceUrl = "";
		}
		return resourceUrl;
	}
	
	/**
	 * 将00:20:30类型的字符串转换为秒数20*60 + 30
	 * @param strTime
	 */
	public long getSecFromString(String strTime) {
		long l = 0;
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
		// 按UTC解析，避免本地时区偏移计入秒数
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date d;
		try {
			d = df.parse(strTime);
			// Under UTC the parsed date falls on the epoch day, so the milliseconds divided by
			// 1000 are the seconds of that day: "01:00:05" gives 3605.
			l = d.getTime() / 1000;
		} catch (ParseException e) {
			// Unparseable text leaves l at 0, so the method returns 0 instead of throwing.
			e.printStackTrace();
		}
		return l;
	}
	
	public String getSheetText() {
		return sheetText;
	}
	public int getTime() {
		return time;
	}
	public void setResourceType(int resourceType) {
		this.resourceType = resourceType;
	}
	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}
	public void setSheetText(String sheetText) {
		this.sheetText = sheetText;
	}
	public void setTime(int time) {
		this.time = time;
	}
}
