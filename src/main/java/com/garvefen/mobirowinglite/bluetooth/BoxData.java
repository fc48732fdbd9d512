package com.garvefen.mobirowinglite.bluetooth;

/**
 * Plain holder of int readings. Every field reads 0 until set, so a 0 cannot tell an unset value
 * from a real zero.
 */
public class BoxData {

    private int type;
    private int use;
    private int battery;
    private int resistance;
    private int ms;
    private int tempo;
    private int bmp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getResistance() {
        return resistance;
    }

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public int getMs() {
        return ms;
    }

    public void setMs(int ms) {
        this.ms = ms;
    }

    public int getTempo() {
        return tempo;
    }

    public void setTempo(int tempo) {
        this.tempo = tempo;
    }

    public int getBmp() {
        return bmp;
    }

    public void setBmp(int bmp) {
        this.bmp = bmp;
    }

    /**
     * Lists bmp first, not in declaration order.
     */
    @Override
    public String toString() {
        return "BoxData{" +
                "bmp=" + bmp +
                ", use=" + use +
                ", battery=" + battery +
                ", resistance=" + resistance +
                ", ms=" + ms +
                ", tempo=" + tempo +
                ", type=" + type +
                '}';
    }
}
