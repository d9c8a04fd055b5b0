/*
 * Describes one courseware entry: its id, name, type, progress, a play list of named levels and a
 * list of timed handout sheets. Identity rests on the courseware id alone, through equals and
 * hashCode. The play list is never left null by its getter or setter, and the lookups by level
 * name and by playback position read from the play list and the sheet list. The play index is kept
 * out of JSON output.
 */
package com.hb.studycontrol.net.model.study;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

//课件内容
public class CourseWareModel implements Serializable{

    //课程类型
    private int courseType;
    //课件ID
    private String courseWareId;
    //课件名字
    private String courseWareName;
    //课件播放列表
    private List<PlayModel> playList;
    //当前课件的视频进度
    private double progress;
    //课件板书列表
    private List<HandOutModel> sheetList;
    //播放索引
    private @JSONField(serialize = false)int playIndex;

    /**
     * Two models are equal when their courseWareIds match; every other field, including progress
     * and playIndex, is ignored. Two models without an id are equal.
     */
    public boolean equals(Object o){
        if(o!=null){
            if(o instanceof CourseWareModel){
                CourseWareModel courseWareModel = (CourseWareModel) o;

                if(Objects.equals(this.getCourseWareId(), courseWareModel.getCourseWareId())){
                    return true;
                }
            }

        }
        return false;

    }

    /**
     * Hashes only courseWareId to match equals, so a model stored as a hash key must not change
     * its id while stored.
     */
    public int hashCode(){
        return Objects.hashCode(courseWareId);
    }

    public CourseWareModel(){
        playIndex = 0;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCourseWareId() {
        return courseWareId;
    }

    public String getCourseWareName() {
        return courseWareName;
    }

    /**
     * Walks the sheet list as if ordered by time and returns the sheet whose time equals position,
     * or else the sheet just before the first later one. With sheet times 0, 30, 60: position 30
     * gives the sheet at 30, 45 gives the sheet at 30, and 70 gives null because no later sheet
     * stops the scan. Negative positions, positions before the first sheet and an empty list give
     * null. Unlike getSheetList, this scans the unfiltered entries.
     */
    public HandOutModel getHandOutByPosition(long position){

        if(sheetList==null){
            sheetList = new ArrayList<>();
        }

        if(sheetList!=null && position>=0){

            for(int i=0;i<sheetList.size();i++){
                long timePosition = sheetList.get(i).getTime();
                if(position==timePosition){
                    return sheetList.get(i);
                }else if(position<timePosition){
                    //返回上一个sheet
                    return i > 0 ? sheetList.get(i-1) : null;
                }
            }

        }
        return null;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public List<PlayModel> getPlayList() {
        // Stores the new empty list, so items a caller adds to the returned list stay in this
        // model.
        if(playList==null){playList = new ArrayList<>();}
        return playList;
    }

    /**
     * An empty or null level selects the first play entry; an unmatched level or an empty list
     * returns null.
     */
    public PlayModel getPlayModelByLevel(String levelName){

        PlayModel playModel = null;
        if(levelName==null || "".equals(levelName)){
            playModel = getPlayList().isEmpty() ? null : getPlayList().get(0);
        }else{
            for(PlayModel item:getPlayList()){
                if(item.getTypeName().equals(levelName)){
                    playModel = item;
                    break;
                }
            }
        }

        return playModel;
    }

    /**
     * Returns the index of the first play entry whose type name equals typeName; a null, empty or
     * unmatched name gives 0, so 0 cannot tell a match on the first entry from no match. With
     * entries named A, B, C, "C" gives 2 and "D" gives 0.
     */
    public int getPlayModelIndex(String typeName){
        int index = 0;
        if(typeName==null || "".equals(typeName)){
            index = 0;
        }else {
            List<PlayModel> list = getPlayList();
            int len = list.size();
            for(int i=0;i<len;i++){
                if(list.get(i).getTypeName().equals(typeName)){
                    index = i;
                    break;
                }
            }
        }
        return index;

    }

    public double getProgress() {
        return progress;
    }

    /**
     * Converts an HH:mm:ss string to seconds, so "01:02:03" gives 3723; a parse failure prints the
     * stack trace and returns 0. A new formatter is built on each call, so no formatter state is
     * shared between callers.
     */
    public long getSecFromString(String s){
        SimpleDateFormat timeFormatter = new SimpleDateFormat(
                "HH:mm:ss");
        // 按UTC解析，避免本地时区偏移计入秒数
        timeFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        long sec = 0;
        try {
            // The parsed time lands on the epoch day, so its milliseconds are the time of day;
            // integer division by 1000 drops any remainder.
            sec = timeFormatter.parse(s).getTime() / (1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sec;
    }

    /**
     * Returns a new list on each call holding the stored sheets whose text is not "-1"; adding to
     * or removing from it leaves the stored list unchanged, though the sheet objects themselves
     * are shared.
     */
    public List<HandOutModel> getSheetList() {
        //过滤数据
        List<HandOutModel> handOutModels = new ArrayList<>();
        if(sheetList==null){sheetList = new ArrayList<>();}
        for(int i =0;i<sheetList.size();i++){
            if(!sheetList.get(i).getSheetText().equals("-1")){
                handOutModels.add(sheetList.get(i));
            }
        }

        return handOutModels;

    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCourseWareId(String courseWareId) {
        this.courseWareId = courseWareId;
    }

    public void setCourseWareName(String courseWareName) {
        this.courseWareName = courseWareName;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setPlayList(List<PlayModel> playList) {
        // Stores an empty list in place of null, keeping playList non-null after any call to this
        // setter.
        if(playList==null){playList = new ArrayList<>();}
        this.playList = playList;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setSheetList(List<HandOutModel> sheetList) {
        this.sheetList = sheetList;
    }
}
