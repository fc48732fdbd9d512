package talrelia.bike;

/**
 * Reply 0x0E: the machine's run state (0 standby, 1 running, 2 paused) and how it got there.
 */
public class MachineStatus2 {
    private int status;
    private int mode;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int currentState() {
        return status;
    }

    public int stateMethod() {
        return mode;
    }
}
