package talrelia.bike;

/**
 * Reply 0x12: the resistance level the console is at.
 */
public class ResistanceData {
    private int resistance;

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public int resistance() {
        return resistance;
    }
}
