package talrelia.bike;

/**
 * Frame 0xE1: the console's error code and its detail code.
 */
public class ErrorCode {
    private int code;
    private int detail;

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(int detail) {
        this.detail = detail;
    }

    public int code() {
        return code;
    }

    public int message() {
        return detail;
    }
}
