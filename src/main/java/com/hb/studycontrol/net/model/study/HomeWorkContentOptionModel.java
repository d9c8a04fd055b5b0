/*
 * Represents one answer option as a serializable bean bound to the JSON keys OptionsId,
 * OptionsName, IsCorrect and IsSelected; HomeWorkContentModel.isUserAnswer reads isSelected across
 * its list of these.
 */
package com.hb.studycontrol.net.model.study;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.net.URLDecoder;

/**
 * <p>名称：HomeWorkContentOptionModel.java</p>
 *
 * <p>描述：作业题目选项</p>
 *
 * <p>类型：JavaBean</p>
 *
 */
public class HomeWorkContentOptionModel implements Serializable {
	/**<p>字段名称：题选项Id</p>
	 * <p>@JSONField(name = "OptionsId")
	 * <p>数据类型：String
	 * <p>字段解释：题选项Id
	*/
	@JSONField(name = "OptionsId")
	private String optionsId = "";
	/**<p>字段名称：题选项名</p>
	 * <p>@JSONField(name = "OptionsName")
	 * <p>数据类型：String
	 * <p>字段解释：题选项名
	*/
	@JSONField(name = "OptionsName")
	private String optionsName = "";
	
	/**<p>字段名称：题选项是否正确</p>
	 * <p>@JSONField(name = "IsCorrect")
	 * <p>数据类型：boolean
	 * <p>字段解释：题选项是否正确
	*/
	@JSONField(name = "IsCorrect")
	private boolean isCorrect = false;
	
	/**<p>字段名称：题选项是否被选中</p>
	 * <p>@JSONField(name = "IsSelected")
	 * <p>数据类型：boolean
	 * <p>字段解释：题选项是否被选中
	*/
	@JSONField(name = "IsSelected")
	private boolean isSelected = false;
	
	public String getOptionsId() {
		return optionsId;
	}
	public String getOptionsName() {
		return optionsName;
	}
	public boolean isCorrect() {
		return isCorrect;
	}
	/**
	 * A true value here is enough for HomeWorkContentModel.isUserAnswer to return true.
	 */
	public boolean isSelected() {
		return isSelected;
	}
	public void setCorrect(boolean isCorrect) {
		this.isCorrect = isCorrect;
	}
	public void setOptionsId(String optionsId) {
		// Unlike the name, the id is stored without decoding.
		this.optionsId = optionsId;
	}
	public void setOptionsName(String optionsName) {
		try {
			// The display name is URL-decoded as UTF-8, so "A%2C+B" becomes "A, B"; if decoding
			// throws, the undecoded name is kept.
			this.optionsName = URLDecoder.decode(optionsName, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			this.optionsName = optionsName;
		}
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	
	
}
