/*
 * Accumulates one workout's figures from a stream of device packets in a single shared instance,
 * obtained through getInstance. Each packet passed to recordPkt is either a state-3 packet, which
 * ends the session and may start an upload, or a live reading. A live reading overwrites the
 * current fields while running maxima, sums and counts grow. The first live packet after a state-3
 * packet wipes the old figures through clearRecord, so the finished session stays readable until a
 * new one starts. Averages are only copied from the packet; none are computed here.
 */
package com.garvefen.mobirowinglite.devconn;

import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.app.UploadDataManager;
import com.garvefen.mobirowinglite.devconn.impl.BoatResponsePacket;

import java.util.ArrayList;
import java.util.List;

public class RecordPacket {
	/**
	 * Created on the first getInstance call and then returned to every later caller.
	 */
	private static RecordPacket mRecordPacket;
	private int maxTempo;
	private int avgTempo;
	private int ms;
	private int avgSpeed;
	private int tempo;
	private int slope;
	private int speed;
	private int heartRate;
	private int calorie;
	private int distance;
	private int time;
	private int maxSpeed;
	private int maxSlope;
	private int maxHeartRate;
	private int maxResistance;
	private String runType;
	private long startTime;
	private long recvPacketCount;
	private long recvHeartRateCount;
	private long slopeSum;
	private long resistanceSum;
	private long heartRateSum;
	private double userRank;
	private int jiangshu;
	private int machine_type;
	private String box_name;
	private int mode;
	/**
	 * Set by a state-3 packet and cleared by the next live one, so the upload fires once per stop
	 * and clearRecord waits until new data arrives.
	 */
	private boolean clearTag = false;
	private List<Integer> sp_list = new ArrayList<Integer>();
	private List<Integer> tempo_list = new ArrayList<Integer>();

	private RecordPacket() {
	}

	public static RecordPacket getInstance() {
		if (mRecordPacket == null) {
			mRecordPacket = new RecordPacket();
		}
		return mRecordPacket;
	}

	/**
	 * 清除最新一次运动的数据
	 * Clear the data of the latest motion
	 */
	public void clearRecord() {
		maxTempo = 0;
		avgTempo = 0;
		tempo = 0;
		ms = 0;
		speed = avgSpeed = 0;
		slope = 0;
		heartRate = 0;
		calorie = 0;
		distance = 0;
		time = 0;
		maxSpeed = 0;
		maxSlope = 0;
		maxHeartRate = 0;
		maxResistance = 0;
		runType = "";
		startTime = 0;
		recvHeartRateCount = 0;
		recvPacketCount = 0;
		slopeSum = 0;
		heartRateSum = 0;
		resistanceSum = 0;
		userRank = 0;
		sp_list.clear();
		tempo_list.clear();
		mode = 0;
	}

	public void recordPkt(BoatResponsePacket pkt) {
		int state = pkt.getFitnessState();
		// Of repeated state-3 packets only the first can call beginUpload, and only when time is
		// above zero, so a session stopped before any time counted is not uploaded.
		if (state == 3) {
			if(!clearTag) {
				if (time > 0) {
					UploadDataManager.beginUpload();
				}
			}
			clearTag = true;
		} else {
			if (clearTag) {
				clearRecord();
				clearTag = false;
			}
			recvPacketCount++;
			setMs(pkt.getMs());
			// The maximum is compared with the tempo held from the previous packet before the new
			// one is stored. A new peak therefore reaches maxTempo only when the next packet
			// arrives; speed and maxSpeed below work the same way.
			if (tempo > maxTempo) {
				maxTempo = tempo;
			}
			setTmpo(pkt.getTempo());
			setMaxTempo(maxTempo);
			if (speed > maxSpeed) {
				maxSpeed = speed;
			}
			setSpeed(pkt.getSpeed());
			setMaxSpeed(maxSpeed);
			setAvgSpeed((int) pkt.getAvg_speed());
			setAvgTempo((int) pkt.getAvg_tempo());
			setMachine_type(pkt.getMachine_type());
			setJiangshu(pkt.getJiangshu());
			setBox_name();
			setSlope(pkt.getSlope());
			// Slope and resistance from every live packet are summed, so dividing by
			// recvPacketCount would give a per-packet mean.
			slopeSum += slope;
			int re = pkt.getResistance();
			resistanceSum += re;
			setHeartRate(pkt.getHeartRate());
			setCalorie(pkt.getCalorie());
			setDistance(pkt.getDistance());
			setTime(pkt.getTime());
			if (slope > maxSlope) {
				setMaxSlope(slope);
			}
			if (re > maxResistance) {
				setMaxResistance(re);
			}
			// When time is exactly 2 and speed is above 0, startTime is set 2000 ms before now. If
			// that case never occurs, startTime stays 0.
			if (time == 2 && speed > 0) {
				startTime = System.currentTimeMillis() - 2000;
			}
			recordHeartRate();
		}
	}

	private void recordHeartRate() {
		// Only readings strictly between 30 and 180 count. A 0 or a 200 changes neither the sum,
		// the count nor the maximum.
		if (heartRate > 30 && heartRate < 180) {
			recvHeartRateCount++;
			heartRateSum += heartRate;
			if (heartRate > maxHeartRate) {
				setMaxHeartRate(heartRate);
			}
		}
	}

	public String getBox_name() {
		return box_name;
	}

	/**
	 * The heart-rate device name is written after the box name, so it wins when both exist. If
	 * neither exists, the earlier name is kept.
	 */
	public void setBox_name() {
		if (MobiData.getInstance().getBoxBle()!=null){
			this.box_name =  MobiData.getInstance().getBoxBle().getBleName();
		}
		if (MobiData.getInstance().getHeartBle()!=null){
			this.box_name =  MobiData.getInstance().getHeartBle().getBleName();
		}

	}

	public int getJiangshu() {
		return jiangshu;
	}

	public void setJiangshu(int jiangshu) {
		this.jiangshu = jiangshu;
	}

	public int getMachine_type() {
		return machine_type;
	}

	public void setMachine_type(int machine_type) {
		this.machine_type = machine_type;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getAvgTempo() {
		return avgTempo;
	}

	public void setAvgTempo(int avgTempo) {
		this.avgTempo = avgTempo;
	}

	public int getMaxTempo() {
		return maxTempo;
	}

	public void setMaxTempo(int maxTempo) {
		this.maxTempo = maxTempo;
	}

	public int getTempo() {
		return tempo;
	}

	public void setTempo(int tempo) {
		this.tempo = tempo;
	}

	public int getAvgSpeed() {
		return avgSpeed;
	}

	public void setAvgSpeed(int avgSpeed) {
		this.avgSpeed = avgSpeed;
	}

	/**
	 * Reads and writes the same field as setTempo/getTempo; recordPkt uses this pair.
	 */
	public void setTmpo(int tempo) {
		this.tempo = tempo;
	}

	public int getTmpo() {
		return tempo;
	}

	public void setMs(int ms) {
		this.ms = ms;
	}

	public int getMs() {
		return ms;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getSlope() {
		return slope;
	}

	public void setSlope(int slope) {
		this.slope = slope;
	}

	public int getHeartRate() {
		return heartRate;
	}

	public void setHeartRate(int heartRate) {
		this.heartRate = heartRate;
	}

	public int getCalorie() {
		return calorie;
	}

	public void setCalorie(int calorie) {
		this.calorie = calorie;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getMaxSpeed() {
		return maxSpeed;
	}

	public void setMaxSpeed(int maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public int getMaxSlope() {
		return maxSlope;
	}

	public void setMaxSlope(int maxSlope) {
		this.maxSlope = maxSlope;
	}

	public int getMaxHeartRate() {
		return maxHeartRate;
	}

	public void setMaxHeartRate(int maxHeartRate) {
		this.maxHeartRate = maxHeartRate;
	}

	public int getMaxResistance() {
		return maxResistance;
	}

	public void setMaxResistance(int maxResistance) {
		this.maxResistance = maxResistance;
	}

	public String getRunType() {
		return runType;
	}

	public void setRunType(String runType) {
		this.runType = runType;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getRecvPacketCount() {
		return recvPacketCount;
	}

	public void setRecvPacketCount(long recvPacketCount) {
		this.recvPacketCount = recvPacketCount;
	}

	public long getRecvHeartRateCount() {
		return recvHeartRateCount;
	}

	public void setRecvHeartRateCount(long recvHeartRateCount) {
		this.recvHeartRateCount = recvHeartRateCount;
	}

	public long getSlopeSum() {
		return slopeSum;
	}

	public void setSlopeSum(long slopeSum) {
		this.slopeSum = slopeSum;
	}

	public long getResistanceSum() {
		return resistanceSum;
	}

	public void setResistanceSum(long resistanceSum) {
		this.resistanceSum = resistanceSum;
	}

	public long getHeartRateSum() {
		return heartRateSum;
	}

	public void setHeartRateSum(long heartRateSum) {
		this.heartRateSum = heartRateSum;
	}

	public double getUserRank() {
		return userRank;
	}

	public void setUserRank(double userRank) {
		this.userRank = userRank;
	}
}
