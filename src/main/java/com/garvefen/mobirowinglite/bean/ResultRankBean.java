/*
 * Describes one ranking entry filled in two steps. setRankInfo sets the identity fields together
 * and derives the unit string from type. setRankValue then sets the live and final values, and
 * setRank sets rank on its own. Fields start at -1, or null for the strings, and hasRankInfo
 * treats those starting values as not yet set.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

public class ResultRankBean implements Serializable{
    private String nickName;
    private String head_img_path;
    /**
     * rank defaults to 0, is changed only through setRank, and is not part of the hasRankInfo
     * check.
     */
    private int rank;
    /**
     * The -1 starting values act as unset markers for hasRankInfo, so a genuine value of -1 for
     * position, type, color or mobi_id reads as unset.
     */
    private int position = -1;
    private int type = -1;
    private int color = -1;
    private int mobi_id = -1;
    private float value = 0;
    /**
     * value starts at 0 but resultValue starts at -1. setRankValue always replaces the pair
     * together.
     */
    private float resultValue = -1;
    /**
     * valueUnit stays empty until setRankInfo passes a type from 1 to 6.
     */
    private String valueUnit = "";

    /**
     * 设置排名基本信息
     * @param position 位置
     * @param type 类型
     * @param color 颜色
     * @param mobi_id id
     * @param nickName 昵称
     * @param head_img_path 头像
     */
    public void setRankInfo(int position, int type, int color, int mobi_id, String nickName, String head_img_path){
        this.position = position;
        this.type = type;
        this.color = color;
        this.mobi_id = mobi_id;
        this.nickName = nickName;
        this.head_img_path = head_img_path;
        // This call must follow the assignment of type so the unit matches the new type. A type
        // outside 1 to 6 keeps the previous unit: type 2 gives "m", and a later call with type 9
        // still leaves "m".
        initValueUnit();
    }

    /**
     * 设置结果值到排名数据
     * @param value 实时值
     * @param resultValue 最终结果
     */
    public void setRankValue(float value, float resultValue){
        this.value = value;
        this.resultValue = resultValue;
    }

    public boolean hasRankInfo(){
        // All six identity fields must have left their starting values. For example, after
        // setRankInfo(0, 1, 5, 7, "a", "b") this is true, but passing a null nickName makes it
        // false.
        return this.position != -1 &&
                this.type != -1 &&
                this.color != -1 &&
                this.mobi_id != -1 &&
                this.nickName != null &&
                this.head_img_path != null;
    }

    private void initValueUnit(){
        // Types 1, 2 and 3 map to "m" and types 4, 5 and 6 map to "分". Any other type leaves
        // valueUnit unchanged.
        if(type == 1 || type == 2 || type == 3){
            valueUnit = "m";
        }else if(type == 4 || type == 5 || type == 6){
            valueUnit = "分";
        }
    }

    public String getValueUnit(){
        return valueUnit;
    }

    public int getPosition() {
        return position;
    }

    public int getColor() {
        return color;
    }

    public float getValue() {
        return value;
    }

    public float getResultValue() {
        return resultValue;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead_img_path() {
        return head_img_path;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getType(){
        return type;
    }

    @Override
    public String toString() {
        return "ResultRankBean{" +
                "rank=" + rank +
                ", position=" + position +
                ", value=" + value +
                ", resultValue=" + resultValue +
                '}';
    }
}
