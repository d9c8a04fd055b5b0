/*
 * Builds hard-coded lists of course, courseware, project-type, class, study-condition, homework
 * and homework-question models, and returns three fixed JSON response strings that describe
 * courseware play lists. Every method is static, and each list method builds a new list of new
 * model objects on every call, so a caller can change what it gets back without affecting later
 * calls. No state is shared between methods. The only method that calls another is the
 * status-filtered homework getter, which builds the full homework list and keeps the matching
 * entries. The three JSON strings share one envelope: a head object with code 200 and an empty
 * message, and a data object holding a course id, the last played courseware id and progress, and
 * a courseWarePlayList array.
 */
package com.hb.aconstructor.ui.classes;

import com.hb.aconstructor.net.model.classes.ClassModel;
import com.hb.aconstructor.net.model.classes.ProjectItemModel;
import com.hb.aconstructor.net.model.classes.StudyInfoModel;
import com.hb.aconstructor.net.model.course.CourseModel;
import com.hb.aconstructor.net.model.course.DetailCourseWareModel;
import com.hb.aconstructor.net.model.homework.HomeWorkContentModel;
import com.hb.aconstructor.net.model.homework.HomeWorkContentOptionModel;
import com.hb.aconstructor.net.model.homework.HomeWorkModel;
import com.hb.fzrs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so the result of each method depends only on its arguments and on the
 * literals written in it.
 */
public class TestData {

	/**
	 * Returns three CourseModel objects that all have the same course name and a study progress of
	 * 50, so the rows can only be told apart by their position in the list.
	 */
	public static List<CourseModel> getCourseModels() {
		List<CourseModel> list = new ArrayList<CourseModel>();

		CourseModel courseModel = new CourseModel();
		courseModel.setCourseName("市政工程质量检查实务（桥梁");
		courseModel.setStudyProgress(50);
		list.add(courseModel);

		// The variable gets a new instance before each add, and that keeps the list entries
		// distinct. Setting fields on the old reference instead would overwrite the entry that was
		// already added.
		courseModel = new CourseModel();
		courseModel.setCourseName("市政工程质量检查实务（桥梁");
		courseModel.setStudyProgress(50);
		list.add(courseModel);

		courseModel = new CourseModel();
		courseModel.setCourseName("市政工程质量检查实务（桥梁");
		courseModel.setStudyProgress(50);
		list.add(courseModel);

		return list;
	}

	/**
	 * Returns three courseware entries with ids "1", "2" and "3" in that order. Each has its own
	 * name, an empty thumbnail string and progress 50, so progress alone does not tell them apart.
	 */
	public static List<DetailCourseWareModel> getDetailCourseWareModels() {
		List<DetailCourseWareModel> list = new ArrayList<DetailCourseWareModel>();

		DetailCourseWareModel courseWareModel = new DetailCourseWareModel();
		// Ids are passed as strings, not numbers, so any caller that compares or sorts them does
		// so as text.
		courseWareModel.setCourseWareId("1");
		courseWareModel.setName("建筑历史");
		courseWareModel.setThumbnail("");
		courseWareModel.setProgress(50);
		list.add(courseWareModel);

		courseWareModel = new DetailCourseWareModel();
		courseWareModel.setCourseWareId("2");
		courseWareModel.setName("建筑方法学");
		courseWareModel.setThumbnail("");
		courseWareModel.setProgress(50);
		list.add(courseWareModel);

		courseWareModel = new DetailCourseWareModel();
		courseWareModel.setCourseWareId("3");
		courseWareModel.setName("建筑现代学");
		courseWareModel.setThumbnail("");
		courseWareModel.setProgress(50);
		list.add(courseWareModel);

		return list;
	}

	/**
	 * Returns three project-type entries in a fixed order. All of them share one drawable and
	 * differ only in their type name, so code that tells them apart must use the name or the
	 * position, not the image.
	 */
	public static List<ProjectItemModel> getProjectItemModels() {
		List<ProjectItemModel> list = new ArrayList<ProjectItemModel>();

		ProjectItemModel pi = new ProjectItemModel();
		// R.drawable.type_img is the int id that Android generates for a drawable resource, not
		// the image itself. The model stores only that id, which a view resolves later.
		pi.setImgId(R.drawable.type_img);
		pi.setTypeName("选课");
		list.add(pi);

		pi = new ProjectItemModel();
		pi.setImgId(R.drawable.type_img);
		pi.setTypeName("作业");
		list.add(pi);

		pi = new ProjectItemModel();
		pi.setImgId(R.drawable.type_img);
		pi.setTypeName("考试");
		list.add(pi);
		return list;
	}

	/**
	 * Returns ten classes whose ids run from "10" to "19" and whose names are numbered 1 to 10
	 * with the same suffix, so each id is the class number plus 9. For example, the fifth entry is
	 * named "5班" and has id "14".
	 */
	public static List<ClassModel> getClassModels() {
		List<ClassModel> classModels = new ArrayList<ClassModel>();

		ClassModel classModel = new ClassModel();
		classModel.setId("10");
		classModel.setClassName("1班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setClassName("2班");
		classModel.setId("11");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("12");
		classModel.setClassName("3班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("13");
		classModel.setClassName("4班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("14");
		classModel.setClassName("5班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("15");
		classModel.setClassName("6班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("16");
		classModel.setClassName("7班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("17");
		classModel.setClassName("8班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("18");
		classModel.setClassName("9班");
		classModels.add(classModel);

		classModel = new ClassModel();
		classModel.setId("19");
		classModel.setClassName("10班");
		classModels.add(classModel);
		return classModels;
	}

	/**
	 * Returns three study conditions with condition types 1, 2 and 3 in that order, each pairing a
	 * pass value with the value the user obtained. Comparing the numbers, the first has 75 against
	 * 100, the second 0 against 60 and the third 1 against 1, so only the third reaches its pass
	 * value.
	 */
	public static List<StudyInfoModel> getStudyInfoModels() {
		List<StudyInfoModel> studylModels = new ArrayList<StudyInfoModel>();
		StudyInfoModel model = new StudyInfoModel();
		model.setConditionName("学习进度");
		model.setConditionPassValue(100);
		model.setConditionType(1);
		model.setUserObtainValue(75);
		studylModels.add(model);

		model = new StudyInfoModel();
		model.setConditionName("考试成绩");
		model.setConditionPassValue(60);
		model.setConditionType(2);
		model.setUserObtainValue(0);
		studylModels.add(model);

		model = new StudyInfoModel();
		model.setConditionName("作业");
		model.setConditionPassValue(1);
		model.setConditionType(3);
		model.setUserObtainValue(1);
		studylModels.add(model);

		return studylModels;
	}

	/**
	 * Builds the full homework list and keeps, in the same order, each entry whose status equals
	 * the argument. With the statuses 3, 4, 1 and 2 set in the full list, each status from 1 to 4
	 * matches exactly one entry, assuming getStatus returns the value given to setStatus. For
	 * example, status 2 yields the entry with id "4". Any other status gives an empty list, never
	 * null.
	 */
	public static List<HomeWorkModel> getHomeWorkModels(int status) {
		List<HomeWorkModel> list = new ArrayList<HomeWorkModel>();
		// The full list is rebuilt on every call, so the filtered result holds new objects each
		// time and never shares entries with an earlier result.
		List<HomeWorkModel> all = getHomeWorkModels();
		for (HomeWorkModel homeWorkModel : all) {
			if (homeWorkModel.getStatus() == status) {
				list.add(homeWorkModel);
			}
		}
		return list;
	}

	/**
	 * Returns four homework entries in id order "1" to "4". Their statuses are 3, 4, 1 and 2, so
	 * list order does not follow status order. Each entry sets a different subset of fields, and
	 * any field an entry leaves unset keeps whatever default the model gives it.
	 */
	public static List<HomeWorkModel> getHomeWorkModels() {
		List<HomeWorkModel> list = new ArrayList<HomeWorkModel>();
		HomeWorkModel homeWorkModel = new HomeWorkModel();
		homeWorkModel.setId("1");
		homeWorkModel.setWorkName("作业3");
		homeWorkModel.setRelationCourseName("班级作业3");
		homeWorkModel.setSubmitTime("2014-04-01");
		// Only the first entry sets checked. The later entries never call setChecked, so they rely
		// on the model default.
		homeWorkModel.setChecked(true);
		homeWorkModel.setObtainTotalScore("优");
		homeWorkModel.setStatus(3);
		list.add(homeWorkModel);

		homeWorkModel = new HomeWorkModel();
		homeWorkModel.setId("2");
		homeWorkModel.setWorkName("作业4");
		homeWorkModel.setRelationCourseName("班级作业4");
		// All entries except the first set a close time. Submit time and total score are set only
		// on the first two entries.
		homeWorkModel.setCloseTime("2014-01-041");
		homeWorkModel.setSubmitTime("2014-01-01");
		homeWorkModel.setObtainTotalScore("优");
		homeWorkModel.setStatus(4);
		list.add(homeWorkModel);

		homeWorkModel = new HomeWorkModel();
		homeWorkModel.setId("3");
		homeWorkModel.setWorkName("作业1");
		homeWorkModel.setRelationCourseName("班级作业1");
		homeWorkModel.setCloseTime("2014-01-041");
		// Assessed is set only on the entries with statuses 1 and 2, which are the last two in the
		// list.
		homeWorkModel.setAssessed(true);
		homeWorkModel.setStatus(1);
		list.add(homeWorkModel);

		homeWorkModel = new HomeWorkModel();
		homeWorkModel.setId("4");
		homeWorkModel.setWorkName("作业2");
		homeWorkModel.setRelationCourseName("班级作业2");
		homeWorkModel.setCloseTime("2014-01-01");
		homeWorkModel.setAssessed(true);
		homeWorkModel.setStatus(2);
		list.add(homeWorkModel);

		return list;
	}

	/**
	 * Returns six homework questions in qtId order 5, 6, 4, 1, 2, 3, and in each one the work type
	 * equals the qtId. The first three are marked subjective, with score 20, obtained score 10 and
	 * a minimum word count. The last three are not subjective, with score 10 and obtained score
	 * 10. Only the work-type 2 and 3 questions carry options.
	 */
	public static List<HomeWorkContentModel> getHomeWorkContentModels() {
		List<HomeWorkContentModel> list = new ArrayList<HomeWorkContentModel>();

		HomeWorkContentModel model = new HomeWorkContentModel();
		model.setQtId("5");
		// The title joins its lines with newline characters, so the prompt and its three
		// alternatives appear on separate lines wherever the text is shown with line breaks kept.
		model.setQtTitle("以下题目三选一作答，字数不少于300字\n" + "(1)发生燃烧的充分条件是什么?\n" + "(2)建筑施工中五大伤害指的是什么?\n" + "(3)试述我省建筑施工特种作业人员包括哪些?");
		model.setWorkType(5);
		model.setAnswerContentBool(0);
		model.setCorrect(false);
		model.setAnswerContentString("1222");
		model.setReadContent("");
		model.setContent("标准参考答案");
		model.setSubjective(true);
		// The obtained score of 10 is half of the full score of 20. The same pair is used for the
		// other two subjective questions.
		model.setScore(20.0);
		model.setGetScore(10.0);
		model.setComment("做的不错");
		// The word count of 120 is above the minimum of 100. In the fill-in question below, both
		// values are 3, so the count there equals the minimum exactly.
		model.setWordCount(120);
		model.setMinWordCount(100);
		// An empty options list is passed instead of leaving options unset, so the question has an
		// options value even though it has no choices.
		model.setOptionsJson(new ArrayList<HomeWorkContentOptionModel>());
		list.add(model);

		model = new HomeWorkContentModel();
		model.setQtId("6");
		model.setQtTitle("阅读材料回答以下问题\n" + "为什么三个和尚没有水喝?");
		model.setWorkType(6);
		model.setAnswerContentBool(0);
		model.setCorrect(false);
		model.setAnswerContentString("122333");
		// This is the only question with a non-empty reading passage, and its title refers to that
		// passage.
		model.setReadContent("从前一个和尚提水喝，两二和尚抬水喝，三个和尚没水喝。");
		model.setContent("标准参考答案");
		model.setSubjective(true);
		model.setScore(20.0);
		model.setGetScore(10.0);
		model.setComment("做的不错");
		model.setWordCount(120);
		model.setMinWordCount(100);
		model.setOptionsJson(new ArrayList<HomeWorkContentOptionModel>());
		list.add(model);

		model = new HomeWorkContentModel();
		model.setQtId("4");
		// The title contains two runs of full-width underscores that mark the blanks. This is also
		// the only question that sets a fill-answer list, which starts empty.
		model.setQtTitle("从前一个和尚水喝，两二和尚＿＿＿水喝，三个和尚＿＿＿水喝。");
		model.setWorkType(4);
		// This question and the work-type 1 question pass -1 here, while the other four pass 0.
		model.setAnswerContentBool(-1);
		model.setCorrect(false);
		model.setAnswerContentString("");
		model.setAnswerContentFill(new ArrayList<String>());
		model.setReadContent("");
		model.setContent("标准参考答案");
		model.setSubjective(true);
		model.setScore(20.0);
		model.setGetScore(10.0);
		model.setComment("做的不错");
		model.setWordCount(3);
		model.setMinWordCount(3);
		model.setOptionsJson(new ArrayList<HomeWorkContentOptionModel>());
		list.add(model);

		// Unlike the other questions, this one never calls setReadContent, so its reading passage
		// keeps the model default.
		model = new HomeWorkContentModel();
		model.setQtId("1");
		model.setQtTitle("人体的正常温度是37");
		model.setWorkType(1);
		model.setAnswerContentBool(-1);
		// Correct is true for all three non-subjective questions and false for all three
		// subjective ones.
		model.setCorrect(true);
		model.setAnswerContentString("");
		model.setContent("");
		model.setSubjective(false);
		model.setScore(10.0);
		model.setGetScore(10.0);
		model.setComment("做的不错");
		model.setWordCount(0);
		model.setMinWordCount(0);
		model.setOptionsJson(new ArrayList<HomeWorkContentOptionModel>());

		list.add(model);

		model = new HomeWorkContentModel();
		model.setQtId("2");
		model.setQtTitle("人体的正常温度是2");
		model.setWorkType(2);
		model.setAnswerContentBool(0);
		model.setCorrect(true);
		model.setAnswerContentString("");
		model.setReadContent("");
		model.setContent("");
		model.setSubjective(false);
		model.setScore(10.0);
		model.setGetScore(10.0);
		model.setComment("做的不错");
		model.setWordCount(0);
		model.setMinWordCount(0);
		// Builds four options with ids "100" to "103". Only the first option is marked correct, so
		// this question has a single correct choice.
		List<HomeWorkContentOptionModel> optionses = new ArrayList<HomeWorkContentOptionModel>();
		HomeWorkContentOptionModel optionsModel = new HomeWorkContentOptionModel();
		optionsModel.setOptionsName("选项1");
		optionsModel.setOptionsId("100");
		// Every option starts unselected, in both option lists.
		optionsModel.setSelected(false);
		optionsModel.setCorrect(true);
		optionses.add(optionsModel);

		optionsModel = new HomeWorkContentOptionModel();
		optionsModel.setOptionsName("选项2");
		optionsModel.setOptionsId("101");
		optionsModel.setSelected(false);
		optionsModel.setCorrect(false);
		optionses.add(optionsModel);

		optionsModel = new HomeWorkContentOptionModel();
		optionsModel.setOptionsName("选项3");
		optionsModel.setOptionsId("102");
		optionsModel.setSelected(false);
		optionsModel.setCorrect(false);
		optionses.add(optionsModel);

		optionsModel = new HomeWorkContentOptionModel();
		optionsModel.setOptionsName("选项4");
		optionsModel.setOptionsId("103");
		optionsModel.setSelected(false);
		optionsModel.setCorrect(false);
		optionses.add(optionsModel);

		model.setOptionsJson(optionses);

		list.add(model);

		model = new HomeWorkContentModel();
		model.setQtId("3");
		model.setQtTitle("人体的正常温度是4");
		model.setWorkType(3);
		model.setAnswerContentBool(0);
		model.setCorrect(true);
		model.setAnswerContentString("");
		model.setReadContent("");
		model.setContent("");
		model.setSubjective(false);
		model.setScore(10.0);
		model.setGetScore(10.0);
		model.setComment("做的不错");
		model.setWordCount(0);
		model.setMinWordCount(0);
		// Uses the same names and ids "100" to "103" as the previous question's options, so option
		// ids are unique only within one question's list. Here the first two options are marked
		// correct, so this question has two correct choices.
		List<HomeWorkContentOptionModel> options = new ArrayList<HomeWorkContentOptionModel>();
		HomeWorkContentOptionModel optionModel = new HomeWorkContentOptionModel();
		optionModel.setOptionsName("选项1");
		optionModel.setOptionsId("100");
		optionModel.setSelected(false);
		optionModel.setCorrect(true);
		options.add(optionModel);

		optionModel = new HomeWorkContentOptionModel();
		optionModel.setOptionsName("选项2");
		optionModel.setOptionsId("101");
		optionModel.setSelected(false);
		optionModel.setCorrect(true);
		options.add(optionModel);

		optionModel = new HomeWorkContentOptionModel();
		optionModel.setOptionsName("选项3");
		optionModel.setOptionsId("102");
		optionModel.setSelected(false);
		optionModel.setCorrect(false);
		options.add(optionModel);

		optionModel = new HomeWorkContentOptionModel();
		optionModel.setOptionsName("选项4");
		optionModel.setOptionsId("103");
		optionModel.setSelected(false);
		optionModel.setCorrect(false);
		options.add(optionModel);

		model.setOptionsJson(options);
		list.add(model);

		return list;
	}

	/**
	 * Returns a fixed JSON response whose data lists three courseware entries, all with courseType
	 * 2 and the same file name. Each entry has a playList of three variants keyed by typeName, and
	 * every md5Url here is empty. lastPlayCourseWareId equals the first entry's courseWareId, and
	 * lastPlayProgress is 153. No entry in this string has a sheetList.
	 */
	public static String playerCourseWareJson() {
		return "{\n" + "    \"head\": {\n" + "        \"code\": 200,\n" + "        \"message\": \"\"\n" + "    },\n" + "    \"data\": {\n"
				+ "        \"courseId\": \"afc4307cc6df4e15aa5b3751d321ad70\",\n" + "        \"lastPlayCourseWareId\": \"79b478543afc49708f6d82fdb7f682fd\",\n"
				+ "        \"lastPlayProgress\": 153,\n" + "        \"courseWarePlayList\": [\n" + "            {\n"
				+ "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fd\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.mp4\",\n" + "                \"courseType\": 2,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/SP/jA/SPjAe-iUeOaE7zfOR4JX2A==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/SP/jA/SPjAe-iUeOaE7zfOR4JX2A==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/SP/jA/SPjAe-iUeOaE7zfOR4JX2A==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    }\n" + "                ]\n" + "            },\n"
				+ "            {\n" + "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fa\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.mp4\",\n" + "                \"courseType\": 2,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/SP/jA/SPjAe-iUeOaE7zfOR4JX2A==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/Np/cA/NpcAGS9wMi1VpoQZag9GPg==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/uX/Ix/uXIx_VQIaLPLo4NOq4nwhQ==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    }\n" + "                ]\n" + "            },\n"
				+ "            {\n" + "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fb\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.mp4\",\n" + "                \"courseType\": 2,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/SP/jA/SPjAe-iUeOaE7zfOR4JX2A==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/Np/cA/NpcAGS9wMi1VpoQZag9GPg==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/uX/Ix/uXIx_VQIaLPLo4NOq4nwhQ==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    }\n" + "                ]\n" + "            }\n"
				+ "        ]\n" + "    }\n" + "}";
	}

	/**
	 * Uses the same envelope and courseware ids as playerCourseWareJson. Here the first and third
	 * entries have courseType 1 with PDF file names and a non-empty md5Url next to each url. The
	 * second entry has courseType 2 and empty md5Url values. Every entry also carries a sheetList
	 * of two items, each with a time string such as 00:00:20, a text, resourceType 3 and a
	 * resourceUrl.
	 */
	public static String pdfCourseWareJson() {
		return "{\n" + "    \"head\": {\n" + "        \"code\": 200,\n" + "        \"message\": \"\"\n" + "    },\n" + "    \"data\": {\n"
				+ "        \"courseId\": \"afc4307cc6df4e15aa5b3751d321ad70\",\n" + "        \"lastPlayCourseWareId\": \"79b478543afc49708f6d82fdb7f682fd\",\n"
				+ "        \"lastPlayProgress\": 153,\n" + "        \"courseWarePlayList\": [\n" + "            {\n"
				+ "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fd\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.pdf\",\n" + "                \"courseType\": 1,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n"
				+ "                    },\n" + "                    {\n" + "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n"
				+ "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    }\n" + "                ],\n"
				+ "               \"sheetList\": [\n" + "            {\n" + "                \"time\": \"00:00:00\",\n"
				+ "                \"sheetText\": \"市政桥梁工程质量检查\",\n" + "                \"resourceType\": 3,\n"
				+ "                \"resourceUrl\": \"http://courses.example\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:20\",\n" + "                \"sheetText\": \"市政桥梁工程质量检查\",\n"
				+ "                \"resourceType\": 3,\n" + "                \"resourceUrl\": \"http://courses.example\"\n" + "            }\n" + "        ]\n" + "            },\n"
				+ "            {\n" + "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fa\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.mp4\",\n" + "                \"courseType\": 2,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/SP/jA/SPjAe-iUeOaE7zfOR4JX2A==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/Np/cA/NpcAGS9wMi1VpoQZag9GPg==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/uX/Ix/uXIx_VQIaLPLo4NOq4nwhQ==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    }\n" + "                ],\n"
				+ "               \"sheetList\": [\n" + "            {\n" + "                \"time\": \"00:00:00\",\n"
				+ "                \"sheetText\": \"市政桥梁工程质量检查\",\n" + "                \"resourceType\": 3,\n"
				+ "                \"resourceUrl\": \"http://courses.example\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:00\",\n" + "                \"sheetText\": \"市政桥梁工程质量检查\",\n"
				+ "                \"resourceType\": 3,\n" + "                \"resourceUrl\": \"http://courses.example\"\n" + "            }\n" + "        ]\n" + "            },\n"
				+ "            {\n" + "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fb\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.pdf\",\n" + "                \"courseType\": 1,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n"
				+ "                    },\n" + "                    {\n" + "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n"
				+ "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    }\n" + "                ],\n"
				+ "               \"sheetList\": [\n" + "            {\n" + "                \"time\": \"00:00:00\",\n"
				+ "                \"sheetText\": \"市政桥梁工程质量检查\",\n" + "                \"resourceType\": 3,\n"
				+ "                \"resourceUrl\": \"http://courses.example\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:00\",\n" + "                \"sheetText\": \"市政桥梁工程质量检查\",\n"
				+ "                \"resourceType\": 3,\n" + "                \"resourceUrl\": \"http://courses.example\"\n" + "            }\n" + "        ]\n" + "            }\n"
				+ "        ]\n" + "    }\n" + "}";
	}

	/**
	 * The first and third entries have courseType 1, and the middle entry has courseType 4 with a
	 * .flv name. The middle entry's sheetList has five items with increasing times from 00:00:8 to
	 * 00:00:40 and resourceType values 1, 3, 4, 2 and 5, so each resourceType from 1 to 5 appears
	 * exactly once. The first entry's two sheet items use resourceType 3 and 2. The third entry's
	 * two items both use resourceType 3 and time 00:00:00.
	 */
	public static String multiPlayerJson() {
		return "{\n" + "    \"head\": {\n" + "        \"code\": 200,\n" + "        \"message\": \"\"\n" + "    },\n" + "    \"data\": {\n"
				+ "        \"courseId\": \"afc4307cc6df4e15aa5b3751d321ad70\",\n" + "        \"lastPlayCourseWareId\": \"79b478543afc49708f6d82fdb7f682fd\",\n"
				+ "        \"lastPlayProgress\": 153,\n" + "        \"courseWarePlayList\": [\n" + "            {\n"
				+ "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fd\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.pdf\",\n" + "                \"courseType\": 1,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n"
				+ "                    },\n" + "                    {\n" + "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n"
				+ "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    }\n" + "                ],\n"
				+ "               \"sheetList\": [\n" + "            {\n" + "                \"time\": \"00:00:00\",\n"
				+ "                \"sheetText\": \"市政桥梁工程质量检查\",\n" + "                \"resourceType\": 3,\n"
				+ "                \"resourceUrl\": \"http://courses.example\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:20\",\n" + "                \"sheetText\": \"市政桥梁工程质量检查\",\n"
				+ "                \"resourceType\": 2,\n" + "                \"resourceUrl\": \"http://192.168.1.98/Test/files/mv.jpg\"\n" + "            }\n" + "        ]\n" + "            },\n"
				+ "            {\n" + "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fa\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.flv\",\n" + "                \"courseType\": 4,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n"
				+ "                        \"url\": \"http://192.168.1.98/Test/files/demo.flv\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/Np/cA/NpcAGS9wMi1VpoQZag9GPg==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.227:9083/vod/sg1-s1/uX/Ix/uXIx_VQIaLPLo4NOq4nwhQ==/video.m3u8\",\n"
				+ "                        \"md5Url\": \"\"\n" + "                    }\n" + "                ],\n"
				+ "               \"sheetList\": [\n" + "            {\n" + "                \"time\": \"00:00:8\",\n"
				+ "                \"sheetText\": \"市政桥梁工程视频\",\n" + "                \"resourceType\": 1,\n"
				+ "                \"resourceUrl\": \"http://192.168.1.227:9083/vod/sg1-s1/uX/Ix/uXIx_VQIaLPLo4NOq4nwhQ==/video.m3u8\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:12\",\n" + "                \"sheetText\": \"市政桥梁工程网页\",\n"
				+ "                \"resourceType\": 3,\n" + "                \"resourceUrl\": \"http://courses.example\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:15\",\n" + "                \"sheetText\": \"市政桥梁工程pdf\",\n"
				+ "                \"resourceType\": 4,\n" + "                \"resourceUrl\": \"http://192.168.1.98/Test/files/v1.4.pdf\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:30\",\n" + "                \"sheetText\": \"市政桥梁工程图片\",\n"
				+ "                \"resourceType\": 2,\n" + "                \"resourceUrl\": \"http://192.168.1.98/Test/files/mv.jpg\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:40\",\n" + "                \"sheetText\": \"市政桥梁工程ppt\",\n"
				+ "                \"resourceType\": 5,\n" + "                \"resourceUrl\": \"http://192.168.1.98/Test/files/mv.ppt\"\n" + "            }\n" + "        ]\n" + "            },\n" + "            {\n"
				+ "                \"courseWareId\": \"79b478543afc49708f6d82fdb7f682fb\",\n"
				+ "                \"courseWareName\": \"BLS002101i02授权原则一二三.pdf\",\n" + "                \"courseType\": 1,\n"
				+ "                \"playList\": [\n" + "                    {\n"
				+ "                        \"typeName\": \"普屏标清\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n"
				+ "                    },\n" + "                    {\n" + "                        \"typeName\": \"普屏流畅\",\n"
				+ "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n" + "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    },\n" + "                    {\n"
				+ "                        \"typeName\": \"宽屏流畅\",\n" + "                        \"url\": \"http://192.168.1.98/Test/files/v1.4.pdf\",\n"
				+ "                        \"md5Url\": \"http://192.168.1.98/Test/files/v1.4.txt\"\n" + "                    }\n" + "                ],\n"
				+ "               \"sheetList\": [\n" + "            {\n" + "                \"time\": \"00:00:00\",\n"
				+ "                \"sheetText\": \"市政桥梁工程质量检查\",\n" + "                \"resourceType\": 3,\n"
				+ "                \"resourceUrl\": \"http://www.baidu.com\"\n" + "            },\n" + "            {\n"
				+ "                \"time\": \"00:00:00\",\n" + "                \"sheetText\": \"市政桥梁工程质量检查\",\n"
				+ "                \"resourceType\": 3,\n" + "                \"resourceUrl\": \"http://www.baidu.com\"\n" + "            }\n" + "        ]\n" + "            }\n"
				+ "        ]\n" + "    }\n" + "}";
	}
}
