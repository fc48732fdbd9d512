/*
 * Holds one decoded rowing-machine response as plain mutable fields: ints for status-like values
 * and doubles for per-stroke and session measurements. Each field has a getter and setter that
 * store and return the value unchanged, with no range checks or unit conversion, so whatever code
 * fills the packet decides the units and scaling. toString prints every field declared here, which
 * makes a packet easy to log. It extends ResponsePacket and is Serializable, so instances can be
 * passed where either type is expected.
 */
package com.garvefen.mobirowinglite.devconn.impl;

import com.garvefen.mobirowinglite.devconn.ResponsePacket;

import java.io.Serializable;

/**
 * Default Java serialization writes the fields declared here. State inherited from ResponsePacket
 * is only written if that class is itself Serializable; otherwise it is rebuilt through its
 * accessible no-argument constructor on deserialization.
 */
public class BoatResponsePacket extends ResponsePacket implements Serializable {
    /**
     * Kept fixed at 1L. Changing it makes previously serialized packets fail to deserialize with
     * InvalidClassException. Adding fields alone keeps old data readable, with the new fields left
     * at 0.
     */
    private static final long serialVersionUID = 1L;
    // 运动状态
    private int use;
    private int battery;//电池
    // 节奏
    private int tempo;
    private int ms;
    // 角加速度
    private double angular_acceleration;
    // 阶数
    private int jiangshu;
    private int box_version;
    //每一个RPM对应的SPM数量*1000
    private int each_spm_count;
    // 机器类型
    private int machine_type;
    // 每一个数据廓线中点的功率
    private double watts;
    // 每一下的行程距离(米)
    private double each_length;
    // 每一下的距离(米)
    private double each_distance;
    // 每一下的功(焦耳)
    private double each_kj;
    // 本组总功(焦耳)(兆焦耳)
    private double sum_kj;
    // 每一下峰值
    private double high_fn;
    // 每一下均质
    private double avg_fn;
    // 每一下拉时间
    private double pull_time;
    // 每一下回时间
    private double push_time;
    // 平均码速(米/秒)
    private double avg_speed;
    // 最大码速(米/秒)
    private double max_speed;
    // 平均节奏
    private double avg_tempo;
    // 最大节奏
    private double max_tempo;

    /**
     * Each field has its own get/set pair with no validation, so negative or out-of-range values
     * pass through unchanged and never-set fields read as 0 or 0.0.
     */
    public int getMachine_type() {
        return machine_type;
    }

    public void setMachine_type(int machine_type) {
        this.machine_type = machine_type;
    }

    public double getAvg_speed() {
        return avg_speed;
    }

    public void setAvg_speed(double avg_speed) {
        this.avg_speed = avg_speed;
    }

    public double getMax_speed() {
        return max_speed;
    }

    public void setMax_speed(double max_speed) {
        this.max_speed = max_speed;
    }

    public double getAvg_tempo() {
        return avg_tempo;
    }

    public void setAvg_tempo(double avg_tempo) {
        this.avg_tempo = avg_tempo;
    }

    public double getMax_tempo() {
        return max_tempo;
    }

    public void setMax_tempo(double max_tempo) {
        this.max_tempo = max_tempo;
    }

    public int getEach_spm_count() {
        return each_spm_count;
    }

    public void setEach_spm_count(int each_spm_count) {
        this.each_spm_count = each_spm_count;
    }

    public int getBox_version() {
        return box_version;
    }

    public void setBox_version(int box_version) {
        this.box_version = box_version;
    }

    public double getAngular_acceleration() {
        return angular_acceleration;
    }

    public void setAngular_acceleration(double angular_acceleration) {
        this.angular_acceleration = angular_acceleration;
    }

    public int getJiangshu() {
        return jiangshu;
    }

    public void setJiangshu(int jiangshu) {
        this.jiangshu = jiangshu;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getTempo() {
        return tempo;
    }

    public void setTempo(int tempo) {
        this.tempo = tempo;
    }

    public int getMs() {
        return ms;
    }

    public void setMs(int ms) {
        this.ms = ms;
    }

    public double getWatts() {
        return watts;
    }

    public void setWatts(double watts) {
        this.watts = watts;
    }

    public double getEach_length() {
        return each_length;
    }

    public void setEach_length(double each_length) {
        this.each_length = each_length;
    }

    public double getEach_distance() {
        return each_distance;
    }

    public void setEach_distance(double each_distance) {
        this.each_distance = each_distance;
    }

    public double getEach_kj() {
        return each_kj;
    }

    public void setEach_kj(double each_kj) {
        this.each_kj = each_kj;
    }

    public double getSum_kj() {
        return sum_kj;
    }

    public void setSum_kj(double sum_kj) {
        this.sum_kj = sum_kj;
    }

    public double getHigh_fn() {
        return high_fn;
    }

    public void setHigh_fn(double high_fn) {
        this.high_fn = high_fn;
    }

    public double getAvg_fn() {
        return avg_fn;
    }

    public void setAvg_fn(double avg_fn) {
        this.avg_fn = avg_fn;
    }

    public double getPull_time() {
        return pull_time;
    }

    public void setPull_time(double pull_time) {
        this.pull_time = pull_time;
    }

    public double getPush_time() {
        return push_time;
    }

    public void setPush_time(double push_time) {
        this.push_time = push_time;
    }

    /**
     * Builds the text in field declaration order and does not call super.toString(), so nothing
     * held by ResponsePacket appears. A field added to this class has to be appended here by hand
     * to show up in logs.
     */
    @Override
    public String toString() {
        return "BoatResponsePacket{" +
                "use=" + use +
                ", battery=" + battery +
                ", tempo=" + tempo +
                ", ms=" + ms +
                ", angular_acceleration=" + angular_acceleration +
                ", jiangshu=" + jiangshu +
                ", box_version=" + box_version +
                ", each_spm_count=" + each_spm_count +
                ", machine_type=" + machine_type +
                ", watts=" + watts +
                ", each_length=" + each_length +
                ", each_distance=" + each_distance +
                ", each_kj=" + each_kj +
                ", sum_kj=" + sum_kj +
                ", high_fn=" + high_fn +
                ", avg_fn=" + avg_fn +
                ", pull_time=" + pull_time +
                ", push_time=" + push_time +
                ", avg_speed=" + avg_speed +
                ", max_speed=" + max_speed +
                ", avg_tempo=" + avg_tempo +
                ", max_tempo=" + max_tempo +
                '}';
    }
}
