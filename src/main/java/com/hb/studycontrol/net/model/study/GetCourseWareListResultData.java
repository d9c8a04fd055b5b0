/*
 * Holds a course's courseware playlist together with class, course and last-played ids, and offers
 * lookups over that playlist. getCourseWarePlayList creates the list on first use and the setter
 * swaps null for an empty list, so each helper iterates without a null check. Lookups by id fall
 * back to the first entry or to index 0 when nothing matches, and getPlayModelList builds on
 * getCourseWareModelById, so it inherits that fallback. Progress updates go straight into the
 * stored CourseWareModel objects.
 */
package com.hb.studycontrol.net.model.study;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCourseWareListResultData implements Serializable{
    private String classId;
    private String courseId;
    private String courseWareId;
    private List<CourseWareModel> courseWarePlayList;
    //保存为最后一次播放的课件ID
    private String lastPlayCourseWareId;
    private int lastPlayProgress;
    private String platformCourseId;

    private Boolean test;


    public String getClassId() {
        return classId;
    }

    public String getCourseId() {
        return courseId;
    }
    //获取课程类型
    public int getCourseType(){
        // The first courseware's type stands for the whole course; an empty playlist gives -1.
        List<CourseWareModel> list = getCourseWarePlayList();
        if(list.size()>0){
            CourseWareModel courseWareModel = list.get(0);
            return courseWareModel.getCourseType();
        }else{
            return -1;
        }

    }

    public String getCourseWareId() {
        return courseWareId;
    }

    /**
     * Returns the first entry whose id equals arrId exactly; when none matches, it returns the
     * first entry, and it returns null only when the playlist is empty. An unknown id therefore
     * yields the first courseware without any signal.
     */
    public CourseWareModel getCourseWareModelById(String arrId){
        CourseWareModel courseWareModel = null;

        List<CourseWareModel> arr = getCourseWarePlayList();

        for(CourseWareModel item:arr){
            if(item.getCourseWareId().equals(arrId)){
                courseWareModel = item;
                return courseWareModel;
            }
        }
        if(arr.size()>0){
            courseWareModel = arr.get(0);
        }
        return courseWareModel;

    }

    /**
     * Matches by substring, not equality: an entry counts when its id contains arrId, so "12"
     * matches an entry with id "A12". Returns the first such index, or 0 when none matches, which
     * looks the same as a match at index 0.
     */
    public int getCourseWareModelIndex(String arrId){
        int index = 0;
        List<CourseWareModel> arr = getCourseWarePlayList();

        int len = arr.size();
        for(int i=0;i<len;i++){
            if(arr.get(i).getCourseWareId().indexOf(arrId)>=0){
                index = i;
                break;
            }
        }
        return index;
    }

    public List<CourseWareModel> getCourseWarePlayList() {
        if(courseWarePlayList==null){courseWarePlayList = new ArrayList<>();}
        return courseWarePlayList;
    }

    public String getLastPlayCourseWareId() {
        // Stores the empty string, so later reads skip the null check.
        if(lastPlayCourseWareId==null){lastPlayCourseWareId="";}
        return lastPlayCourseWareId;
    }

    public int getLastPlayProgress() {
        return lastPlayProgress;
    }

    public String getPlatformCourseId() {
        if(platformCourseId==null){platformCourseId="";}
        return platformCourseId;
    }

    /**
     * A null id gives a new empty list; otherwise the result is the matched or first courseware's
     * own play list, not a copy, so changes to it alter that model. An id with no match still
     * returns the first entry's list.
     */
    public List<PlayModel> getPlayModelList(String courseWareId){
        List<PlayModel> playModels = new ArrayList<>();
        if(courseWareId!=null){
            CourseWareModel courseWareModel = getCourseWareModelById(courseWareId);
            if(courseWareModel!=null){
                playModels = courseWareModel.getPlayList();
            }
        }

        return  playModels;
    }

    public Boolean getTest() {
        // May return null, since the field is a Boolean that nothing here sets by default.
        return test;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseWareId(String courseWareId) {
        this.courseWareId = courseWareId;
    }

    public void setCourseWarePlayList(List<CourseWareModel> courseWarePlayList) {
        if(courseWarePlayList==null){
            courseWarePlayList = new ArrayList<>();
        }
        this.courseWarePlayList = courseWarePlayList;
    }
    /**
     * Sets progress on every entry whose id equals arrId, so entries with duplicate ids all get
     * the value; an unmatched id changes nothing.
     */
    public void setCourseWareProgress(String arrId,double progress){
        List<CourseWareModel> arr = getCourseWarePlayList();
        for(CourseWareModel item:arr){
            if(item.getCourseWareId().equals(arrId)){
                item.setProgress(progress);
            }
        }
    }

    public void setLastPlayCourseWareId(String lastPlayCourseWareId) {
        this.lastPlayCourseWareId = lastPlayCourseWareId;
    }

    public void setLastPlayProgress(int lastPlayProgress) {
        this.lastPlayProgress = lastPlayProgress;
    }

    public void setPlatformCourseId(String platformCourseId) {
        this.platformCourseId = platformCourseId;
    }

    public void setTest(Boolean test) {
        this.test = test;
    }
}
