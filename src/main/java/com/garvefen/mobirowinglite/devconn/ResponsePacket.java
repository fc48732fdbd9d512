/*
 * Serializable holder for one reading reported by a fitness device, with plain getters and setters
 * and no checks or unit conversion, so every value is returned exactly as it was set. The fields
 * are protected so subclasses can fill them directly.
 */
package com.garvefen.mobirowinglite.devconn;

import java.io.Serializable;

public class ResponsePacket implements Serializable {
	/**
	 * Fixed version id, so serialized packets stay readable while the field layout remains
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	protected int devType;
	protected int speed;
	protected int slope;
	/**
	 * The explicit 0 equals the int default; every other int field here also starts at 0.
	 */
	protected int distance = 0;
	protected int heartRate;
	protected int calorie;
	protected int time;
	protected int rotationalSpeed;
	protected int fitnessState;
	protected int resistance;
	protected int circleCount;
	protected int connectState;

	public int getDevType() {
		return devType;
	}

	public void setDevType(int devType) {
		this.devType = devType;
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

	public int getRotationalSpeed() {
		return rotationalSpeed;
	}

	public void setRotationalSpeed(int rotationalSpeed) {
		this.rotationalSpeed = rotationalSpeed;
	}

	public int getFitnessState() {
		return fitnessState;
	}

	public void setFitnessState(int fitnessState) {
		this.fitnessState = fitnessState;
	}

	public int getResistance() {
		return resistance;
	}

	public void setResistance(int resistance) {
		this.resistance = resistance;
	}

	public int getCircleCount() {
		return circleCount;
	}

	public void setCircleCount(int circleCount) {
		this.circleCount = circleCount;
	}

	public int getConnectState() {
		return connectState;
	}

	public void setConnectState(int connectState) {
		this.connectState = connectState;
	}

	@Override
	public String toString() {
		// Builds a one-line summary of the packet. rotationalSpeed, resistance and circleCount are
		// left out, so they must be read through their getters.
		String ret = "ResponsePacket fitnessState:" + fitnessState + " time:"
				+ time + " speed:" + speed + " slope:" + slope + " distance:"
				+ distance + " heartRate:" + heartRate + " calorie:" + calorie
				+ " connectState:" + connectState + " devType:" + devType;
		return ret;
	}
}
