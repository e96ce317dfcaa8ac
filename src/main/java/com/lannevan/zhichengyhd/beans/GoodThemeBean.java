/*
 * Holds a topic or activity with its goods: ids, names, several image addresses, a time
 * description and end time, two status strings and the list of GoodBean entries. All values are
 * strings or a list reference passed through unchanged.
 */
package com.lannevan.zhichengyhd.beans;

import java.util.List;

/**
 * 专题或活动 with its goods. isout_S/isout_E: "0"/"1" running, "0"/"0" not started.
 */
public class GoodThemeBean {
    private String activityid;
    private String activityname;
    private String activityimg;
    private String classimg;
    private String topictitle;
    private String topicimg;
    /**
     * timedesc and endtime are text; nothing here computes a countdown or compares endtime with
     * the clock.
     */
    private String timedesc;
    private String endtime;
    /**
     * The two flags are read together, not alone: "0" with "1" versus "0" with "0"; both are
     * compared as strings, and any other combination has no meaning given by the class comment.
     */
    private String isout_S;
    private String isout_E;
    /**
     * Stored by reference and null until set, not an empty list, so iteration needs a null check.
     */
    private List<GoodBean> skulist;

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getActivityimg() {
        return activityimg;
    }

    public void setActivityimg(String activityimg) {
        this.activityimg = activityimg;
    }

    public String getClassimg() {
        return classimg;
    }

    public void setClassimg(String classimg) {
        this.classimg = classimg;
    }

    public String getTopictitle() {
        return topictitle;
    }

    public void setTopictitle(String topictitle) {
        this.topictitle = topictitle;
    }

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public String getTimedesc() {
        return timedesc;
    }

    public void setTimedesc(String timedesc) {
        this.timedesc = timedesc;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * The underscored field names carry through into the accessor names unchanged.
     */
    public String getIsout_S() {
        return isout_S;
    }

    public void setIsout_S(String isout_S) {
        this.isout_S = isout_S;
    }

    public String getIsout_E() {
        return isout_E;
    }

    public void setIsout_E(String isout_E) {
        this.isout_E = isout_E;
    }

    public List<GoodBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<GoodBean> skulist) {
        this.skulist = skulist;
    }
}
