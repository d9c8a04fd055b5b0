/*
 * Plain JUnit checks, without Robolectric, of the model lookups on a course-ware play list that
 * fastjson parses from the LIST text, plus the request-parameter helper that replaces nulls. Each
 * test parses its own copy, so no test sees another's changes.
 */
package com.hb.fzrs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.hb.aconstructor.net.interfaces.InterfaceParam;
import com.hb.studycontrol.net.model.study.CourseWareModel;
import com.hb.studycontrol.net.model.study.GetCourseWareListResultData;

import org.junit.Test;

import java.util.TimeZone;

/** The model rules the player and the study views rest on, read from a play list as the backend sends it. */
public class StudyModelTest {

    /**
     * fastjson accepts the unquoted keys and single quotes. cw1 has two play levels, and cw2 has
     * three sheets at 0, 30 and 60.
     */
    private static final String LIST = "{courseWarePlayList:[{courseWareId:'cw1',courseType:1,"
            + "playList:[{typeName:'标清',url:'a.mp4'},{typeName:'高清',url:'b.mp4'}]},"
            + "{courseWareId:'cw2',courseType:2,sheetList:[{time:0,sheetText:'一'},{time:30,sheetText:'-1'},"
            + "{time:60,sheetText:'三'}]}]}";

    @Test
    public void handOutsFollowThePlayingPosition() {
        // A lookup returns the sheet whose time range holds the position; at -5 or 90 none is
        // found. The sheet list reports 2 entries although 3 were sent.
        CourseWareModel cw = JSON.parseObject(LIST, GetCourseWareListResultData.class).getCourseWareModelById("cw2");
        assertEquals("一", cw.getHandOutByPosition(0).getSheetText());
        assertEquals("-1", cw.getHandOutByPosition(45).getSheetText());
        assertEquals("三", cw.getHandOutByPosition(60).getSheetText());
        assertNull(cw.getHandOutByPosition(90));
        assertNull(cw.getHandOutByPosition(-5));
        assertEquals(2, cw.getSheetList().size());
    }

    @Test
    public void playListLookups() {
        GetCourseWareListResultData list = JSON.parseObject(LIST, GetCourseWareListResultData.class);
        // An unknown id falls back to the first ware. An empty level gives the first play entry
        // and an unknown level gives null; a list with no wares reports course type -1.
        assertEquals("cw1", list.getCourseWareModelById("unknown").getCourseWareId());
        assertEquals(1, list.getCourseType());
        CourseWareModel cw = list.getCourseWareModelById("cw1");
        assertEquals("b.mp4", cw.getPlayModelByLevel("高清").getUrl());
        assertEquals("a.mp4", cw.getPlayModelByLevel("").getUrl());
        assertNull(cw.getPlayModelByLevel("超清"));
        assertEquals(-1, new GetCourseWareListResultData().getCourseType());
        assertNull(new CourseWareModel().getPlayModelByLevel(""));
    }

    @Test
    public void courseWareIdentityAndSheetTimes() {
        CourseWareModel cw = JSON.parseObject(LIST, GetCourseWareListResultData.class).getCourseWareModelById("cw1");
        assertFalse(new CourseWareModel().equals(cw));
        TimeZone zone = TimeZone.getDefault();
        // The conversion, 20 × 60 + 30 = 1230, is checked with Asia/Shanghai as the default zone;
        // finally restores the previous zone so later tests in the same JVM see it unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals(1230, cw.getSecFromString("00:20:30"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void nullRequestValuesBecomeEmpty() {
        Object[] values = {"u1001", null};
        // Nulls become empty strings in the very array passed in, as the check on values[1] shows.
        assertArrayEquals(new Object[]{"u1001", ""}, InterfaceParam.formatObjectWithNull(values));
        assertEquals("", values[1]);
    }
}
