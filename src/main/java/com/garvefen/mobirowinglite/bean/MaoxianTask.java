/*
 * Describes an adventure task: its type, an AdventureInfo, an award amount, a difficulty level and
 * a preparation time. It implements Serializable, so serializing a task also serializes
 * which_adventure, and that object must therefore be serializable too.
 */
package com.garvefen.mobirowinglite.bean;

import com.garvefen.mobirowinglite.kt.AdventureInfo;

import java.io.Serializable;

public class MaoxianTask implements Serializable {
    private int type; // 　如果为　１　则为　马上　开始　，需求传入标准参数，　如果为　０　则需求进入对战　，　记分端　 需要　进入　可以对战的倒计时
    //冒险任务标准values
    private AdventureInfo which_adventure;
    //奖励的金额
    private int award;
    //冒险难度等级
    private int level;
    //冒险准备时间
    private int ready_time;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getReady_time() {
        return ready_time;
    }

    public void setReady_time(int ready_time) {
        this.ready_time = ready_time;
    }

    public AdventureInfo getWhich_adventure() {
        return which_adventure;
    }

    public void setWhich_adventure(AdventureInfo which_adventure) {
        this.which_adventure = which_adventure;
    }

    /**
     * Sets award, level and ready_time; type stays 0 and which_adventure stays null.
     */
    public MaoxianTask(int award, int level, int ready_time, int complete_time) {
        this.award = award;
        this.level = level;
        this.ready_time = ready_time;
    }

    /**
     * Leaves every field at its default, so type is 0 until setType is called.
     */
    public MaoxianTask() {

    }

    /**
     * which_adventure is left out of the printed string.
     */
    @Override
    public String toString() {
        return "MaoxianTask{" +
                "award=" + award +
                ", level=" + level +
                ", ready_time=" + ready_time +
                ", type=" + type +
                '}';
    }


}
