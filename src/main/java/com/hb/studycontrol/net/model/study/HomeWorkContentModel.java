/*
 * Describes one homework question and the student's answer as a serializable bean whose fields map
 * to JSON keys through fastjson @JSONField names such as "QtId" or "OptionsJson". Strings and
 * lists start non-null, and the true/false answer starts at -1. The setters for title, reading
 * text, content, answer string and comment URL-decode their argument as UTF-8 and keep the raw
 * value if decoding throws, while the other setters store values unchanged. isUserAnswer reports
 * whether any option in the option list is marked selected.
 */
package com.hb.studycontrol.net.model.study;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>名称：HomeWorkContentModel.java</p>
 *
 * <p>描述：作业题目内容</p>
 *
 * <p>类型：JavaBean</p>
 *
 */
public class HomeWorkContentModel implements Serializable {
	/**<p>字段名称：题Id</p>
	 * <p>@JSONField(name = "QtId")
	 * <p>数据类型：String
	 * <p>字段解释：题Id
	*/
	@JSONField(name = "QtId")
	private String qtId = "";
	/**<p>字段名称：题标题</p>
	 * <p>@JSONField(name = "QtTitle")
	 * <p>数据类型：String
	 * <p>字段解释：题标题
	*/
	@JSONField(name = "QtTitle")
	private String qtTitle = "";
	
	/**
	 * <p>字段名称：WorkType</p>
	 * <p>@JSONField(name = "WorkType")
	 * <p>数据类型：int
	 * <p>字段解释：题目类型
	*/
	@JSONField(name = "WorkType")
	private int workType = 0;

	/**
	 * <p>字段名称：答判断题的答案</p>
	 * <p>@JSONField(name = "AnswerContentBool")
	 * <p>数据类型：int
	 * <p>字段解释：判断题的答案
	*/
	@JSONField(name = "AnswerContentBool")
	private int answerContentBool = -1;
	
	/**
	 * <p>字段名称：回答结果</p>
	 * <p>@JSONField(name = "IsCorrect")
	 * <p>数据类型：boolean
	 * <p>字段解释：回答是否正确
	*/
	@JSONField(name = "IsCorrect")
	private boolean isCorrect = false;
	
	/**<p>字段名称：所作答内容字符串</p>
	 * <p>@JSONField(name = "AnswerContentString")
	 * <p>数据类型：String
	 * <p>字段解释：所作答内容字符串
	*/
	@JSONField(name = "AnswerContentString")
	private String answerContentString = "";
	
	/**
	 * Fill-in answers, starting as an empty list; the setter stores the given reference and the
	 * getter returns that same list, so edits a caller makes to it show up here.
	 */
	@JSONField(name = "AnswerContentFill")
	private List<String> answerContentFill = new ArrayList<String>();
	
	/**<p>字段名称：阅读理解题题材</p>
	 * <p>@JSONField(name = "ReadContent")
	 * <p>数据类型：String
	 * <p>字段解释：阅读理解题题材
	*/
	@JSONField(name = "ReadContent")
	private String readContent = "";
	
	/**
	 * <p>字段名称：内容</p>
	 * <p>@JSONField(name = "Content")
	 * <p>数据类型：String
	 * <p>字段解释：内容
	*/
	@JSONField(name = "Content")
	private String content = "";
	
	/**
	 * <p>字段名称：是否是主观题</p>
	 * <p>@JSONField(name = "IsSubjective")
	 * <p>数据类型：boolean
	 * <p>字段解释：是否是主观题
	*/
	@JSONField(name = "IsSubjective")
	private boolean isSubjective = false;
	
	/**
	 * <p>字段名称：问题分数</p>
	 * <p>@JSONField(name = "Score")
	 * <p>数据类型：double
	 * <p>字段解释：问题分数
	*/
	@JSONField(name = "Score")
	private double score = 0d;
	
	/**
	 * <p>字段名称：问题得分</p>
	 * <p>@JSONField(name = "GetScore")
	 * <p>数据类型：double
	 * <p>字段解释：问题得分
	*/
	@JSONField(name = "GetScore")
	private double getScore = 0d;
	
	/**
	 * <p>字段名称：问题评论</p>
	 * <p>@JSONField(name = "Comment")
	 * <p>数据类型：String
	 * <p>字段解释：问题评论
	*/
	@JSONField(name = "Comment")
	private String comment = "";
	
	/**
	 * <p>字段名称：字数</p>
	 * <p>@JSONField(name = "WordCount")
	 * <p>数据类型：int
	 * <p>字段解释：字数
	*/
	@JSONField(name = "WordCount")
	private int wordCount = 0;
	
	/**
	 * <p>字段名称：最少字数</p>
	 * <p>@JSONField(name = "MinWordCount")
	 * <p>数据类型：int
	 * <p>字段解释：最少字数
	*/
	@JSONField(name = "MinWordCount")
	private int minWordCount = 0;
	
	/**
	 * Option list, starting empty; isUserAnswer iterates it directly, so it must not be null when
	 * that method runs.
	 */
	@JSONField(name = "OptionsJson")
	private List<HomeWorkContentOptionModel> optionsJson = new ArrayList<HomeWorkContentOptionModel>();
	public int getAnswerContentBool() {
		return answerContentBool;
	}
	public List<String> getAnswerContentFill() {
		return answerContentFill;
	}
	public String getAnswerContentString() {
		return answerContentString;
	}
	public String getComment() {
		return comment;
	}
	public String getContent() {
		return content;
	}
	/**
	 * Returns the points earned, read from the GetScore key, not the full points from Score, which
	 * getScore() returns.
	 */
	public double getGetScore() {
		return getScore;
	}
	public int getMinWordCount() {
		return minWordCount;
	}
	public List<HomeWorkContentOptionModel> getOptionsJson() {
		return optionsJson;
	}
	public String getQtId() {
		return qtId;
	}
	public String getQtTitle() {
		return qtTitle;
	}
	public String getReadContent() {
		return readContent;
	}
	public double getScore() {
		return score;
	}
	public int getWordCount() {
		return wordCount;
	}
	public int getWorkType() {
		return workType;
	}
	public boolean isCorrect() {
		return isCorrect;
	}
	
	public boolean isSubjective() {
		return isSubjective;
	}
	
	/**
	 * Scans the options in order and stops at the first selected one; an empty list gives false.
	 * Only options are checked, so text, fill-in or true/false answers never make this true.
	 */
	public boolean isUserAnswer() {
		boolean result = false;
		for(HomeWorkContentOptionModel op : optionsJson) {
			if(op.isSelected()) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	public void setAnswerContentBool(int answerContentBool) {
		this.answerContentBool = answerContentBool;
	}
	public void setAnswerContentFill(List<String> answerContentFill) {
		this.answerContentFill = answerContentFill;
	}
	public void setAnswerContentString(String answerContentString) {
		try {
			// Decoding turns "+" into a space and each %XX run into UTF-8 bytes, e.g. "a%2Bb+c"
			// becomes "a+b c". A malformed escape such as a trailing "%" throws, and the catch
			// then stores the argument as given.
			this.answerContentString = URLDecoder.decode(answerContentString, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			this.answerContentString = answerContentString;
		}
	}
	public void setComment(String comment) {
		try {
			// Same decode-or-keep-raw rule as setAnswerContentString.
			this.comment = URLDecoder.decode(comment, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			this.comment = comment;
		}
	}
	public void setContent(String content) {
		try {
			// Same decode-or-keep-raw rule as setAnswerContentString.
			this.content = URLDecoder.decode(content, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			this.content = content;
		}
	}
	public void setCorrect(boolean isCorrect) {
		this.isCorrect = isCorrect;
	}
	public void setGetScore(double getScore) {
		this.getScore = getScore;
	}
	public void setMinWordCount(int minWordCount) {
		this.minWordCount = minWordCount;
	}
	public void setOptionsJson(List<HomeWorkContentOptionModel> optionsJson) {
		this.optionsJson = optionsJson;
	}
	public void setQtId(String qtId) {
		// The id is stored as given, without URL decoding.
		this.qtId = qtId;
	}
	public void setQtTitle(String qtTitle) {
		try {
			// Decoded like the other text fields, so a literal "+" in a title that was never
			// encoded turns into a space.
			this.qtTitle = URLDecoder.decode(qtTitle, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			this.qtTitle = qtTitle;
		}
	}
	public void setReadContent(String readContent) {
		try {
			this.readContent = URLDecoder.decode(readContent, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			this.readContent = readContent;
		}
	}
	public void setScore(double score) {
		this.score = score;
	}
	public void setSubjective(boolean isSubjective) {
		this.isSubjective = isSubjective;
	}
	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}
	public void setWorkType(int workType) {
		this.workType = workType;
	}
}
