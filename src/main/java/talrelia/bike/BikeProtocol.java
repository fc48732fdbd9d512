/*
 * Turns the bike's raw serial byte stream into frames and runs a startup query sequence that reads
 * the device's capabilities. onData feeds each byte through a state machine that accepts frames
 * beginning 0x18 0x0A, or 0x88 plus a known command. It checks a running additive checksum and
 * queues finished frames, which processFrames hands one by one to parseFrame. parseFrame stores
 * fields in shared data objects and reports them to the listener; for replies to the startup
 * queries it also sends the next query. The Handler drives the same sequence from the timeout
 * side: every query schedules a 1500 ms message numbered with currentStep, a matching reply
 * cancels it, and if the message fires the query is resent or skipped.
 */
package talrelia.bike;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.lanritor.fly.uart.DataListener;
import com.lanritor.fly.uart.SerialManager;

public class BikeProtocol extends DataListener<BikeListener> {

    /**
     * Frame under assembly: index 0 holds the start byte, 1 the command, 2 the type, and the
     * payload starts at 3. The largest allowed payload of 31 bytes ends at index 33.
     */
    public byte[] frame = new byte[40];
    public byte[] header = new byte[]{0, 0};
    public byte type = 0;
    public byte length = 0;
    /**
     * Parser position: 0 waits for a start byte, 1 for the command, 2 for the type and 3 for the
     * length. States 4 through 4 + length - 1 store payload bytes, and state 4 + length expects
     * the checksum.
     */
    public byte state = 0;
    /**
     * Running sum of every frame byte from the start byte through the payload, wrapping within a
     * byte.
     */
    public byte checksum = 0;
    /**
     * Completed frames waiting for processFrames; reset replaces the working array after each is
     * queued, so later bytes never overwrite a queued frame.
     */
    public List<byte[]> frames = new ArrayList<>();

    /**
     * Time of the last onData call; a gap of more than 250 ms drops any partial frame.
     */
    public long lastByteTime = 0L;
    /**
     * Number of the query awaiting a reply, also used as the Handler message what for its timeout;
     * it is 0 before the first query.
     */
    public int currentStep = 0;
    /**
     * Timeouts seen for the current query; it is set back to 0 whenever the sequence moves to a
     * new query.
     */
    public int retryCount = 0;
    /**
     * These objects are reused: every callback receives the same instance, whose fields later
     * frames overwrite.
     */
    public DeviceData deviceData = new DeviceData();
    public MachineStatus2 machineStatus = new MachineStatus2();
    public ResistanceData resistanceData = new ResistanceData();
    public SerialPortSignalData signalTimeData = new SerialPortSignalData();
    public SerialPortTreadmillData sportData = new SerialPortTreadmillData();
    public ErrorCode errorCode = new ErrorCode();

    /**
     * Set to null when the startup sequence ends or fails; some branches in parseFrame check for
     * that.
     */
    public Handler handler;

    /**
     * Cleared after onFailure, which makes parseFrame ignore all later frames.
     */
    public BikeListener listener = null;

    // Big-endian 16-bit value from two unsigned bytes.
    public final int toWord(byte hi, byte lo) {
        int loVal = lo;
        if (lo < 0) {
            loVal = lo + 256;
        }
        int hiVal = hi;
        if (hi < 0) {
            hiVal = hi + 256;
        }
        // Example: hi 0x01 and lo 0xF4 (stored as -12, corrected to 244) give 244 + 256 = 500.
        return loVal + 256 * hiVal;
    }

    /**
     * Reads a byte as 0 to 255; for example, -1 becomes 255.
     */
    public final int toUnsigned(byte value) {
        int intValue = value;
        if (value < 0) {
            intValue = value + 256;
        }
        return intValue;
    }

    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so timeouts and resends
     * run on that thread. Constructing on a thread without a Looper throws.
     */
    public BikeProtocol(BikeListener bikelistener) {
        super();
        // Each message is the timeout of the query in currentStep: resend it, or move on after too many retries.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    // Step 0 is the timer the constructor sets. It sends query 1, whose second hex
                    // pair 01 matches the step number, and starts that query's timeout.
                    case 0: {
                        UartWriter.sendHex("8801000089");
                        currentStep=1;
                        handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        retryCount = 0;
                    } return true;
                    // Query 1 goes out three times in all: retryCount 1 and 2 resend it, and 3
                    // moves on to query 2 with no brand code stored.
                    case 1: {
                        retryCount++;
                        if (retryCount < 3) {
                            UartWriter.sendHex("8801000089");
                            currentStep=1;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            UartWriter.sendHex("880200008A");
                            currentStep=2;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                            retryCount = 0;
                        }
                    } return true;
                    // Query 2 gets five tries. After that the sequence stops, the listener gets
                    // onFailure and is dropped, and the serial port is released.
                    case 2: {
                        retryCount++;
                        if (retryCount < 5) {
                            UartWriter.sendHex("880200008A");
                            currentStep=2;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            retryCount = 0;
                            // Clears any other queued timeout for this step before the Handler is
                            // dropped.
                            handler.removeMessages(currentStep);
                            handler = null;
                            listener.onFailure("Failed to read sports device type");
                            listener = null;
                            SerialManager.getInstance().release();
                        }
                    } return true;
                    // After three tries at query 3, the branch follows whatever device type is
                    // stored: 12 goes on to query 7, and anything else goes to query 4.
                    case 3: {
                        retryCount++;
                        if (retryCount < 3) {
                            UartWriter.sendHex("880300008B");
                            currentStep=3;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            if (deviceData.deviceType() != 12) {
                                UartWriter.sendHex("880400008C");
                                currentStep=4;
                                handler.sendEmptyMessageDelayed(currentStep, 1500L);
                                retryCount = 0;
                            } else {
                                UartWriter.sendHex("880700008F");
                                currentStep=7;
                                handler.sendEmptyMessageDelayed(currentStep, 1500L);
                                retryCount = 0;
                            }
                        }
                    } break;
                    case 4: {
                        retryCount++;
                        if (retryCount < 3) {
                            UartWriter.sendHex("880400008C");
                            currentStep=4;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            UartWriter.sendHex("880500008D");
                            currentStep=5;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                            retryCount = 0;
                        }
                    } break;
                    case 5: {
                        retryCount++;
                        if (retryCount < 3) {
                            UartWriter.sendHex("880500008D");
                            currentStep=5;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            UartWriter.sendHex("880600008E");
                            currentStep=6;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                            retryCount = 0;
                        }
                    } break;
                    // When query 6 runs out of tries, the capabilities gathered so far are still
                    // reported before status query 14 (hex pair 0E) is sent.
                    case 6: {
                        retryCount++;
                        if (retryCount < 3) {
                            UartWriter.sendHex("880600008E");
                            currentStep=6;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            listener.onDeviceData(deviceData);
                            UartWriter.sendHex("880E000096");
                            currentStep=14;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                            retryCount = 0;
                        }
                    } break;
                    case 7: {
                        retryCount++;
                        if (retryCount < 3) {
                            UartWriter.sendHex("880700008F");
                            currentStep=7;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            UartWriter.sendHex("8808000090");
                            currentStep=8;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                            retryCount = 0;
                        }
                    } break;
                    case 8: {
                        retryCount++;
                        if (retryCount < 3) {
                            UartWriter.sendHex("8808000090");
                            currentStep=8;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                        } else {
                            listener.onDeviceData(deviceData);
                            UartWriter.sendHex("880E000096");
                            currentStep=14;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                            retryCount = 0;
                        }
                    } break;
                    // Query 14 has no retries. Its timeout moves straight on to query 18 (hex pair
                    // 12), unless the device type is 12, which ends the sequence.
                    case 14: {
                        if (deviceData.deviceType() != 12) {
                            UartWriter.sendHex("881200009A");
                            currentStep=18;
                            handler.sendEmptyMessageDelayed(currentStep, 1500L);
                            retryCount = 0;
                        } else {
                            retryCount = 0;
                            handler.removeMessages(currentStep);
                            handler = null;

                        }
                    } break;
                    // Query 18 is the last step; its timeout only ends the sequence.
                    case 18: {
                        retryCount = 0;
                        handler.removeMessages(currentStep);
                        handler = null;

                    } break;
                    default:
                        break;
                }

                // Steps 3 and up reach here. Returning false lets Handler.handleMessage run as
                // well, which this plain Handler leaves empty.
                return false;

            }
        });
        listener = bikelistener;
        // Message 0, due after 1500 ms, sends the first query.
        handler.sendEmptyMessageDelayed(this.currentStep, 1500L);
    }

    /**
     * Allocates new frame and header arrays instead of clearing them, because frames may still
     * hold the old frame array; this also returns the parser to state 0.
     */
    public final void reset() {

        frame = new byte[40];
        checksum = 0;
        header = new byte[]{0, 0};
        type = 0;
        length = 0;
        state = 0;

    }

    /**
     * Parses each queued frame in arrival order on the caller's thread, then empties both lists so
     * the next onData call starts with none.
     */
    public final void processFrames(List<byte[]> frames) {

        List<byte[]> copy = new ArrayList<byte[]>(frames);
        Iterator<byte[]> iterator = copy.iterator();

        while (iterator.hasNext()) {

            byte[] frame = iterator.next();
            parseFrame(frame);
            iterator.remove();

        }

        frames.clear();
        copy.clear();

    }

    public final void parseFrame(byte[] frame) {

        // The listener is null after the failure path in the Handler, so later frames are ignored.
        if (this.listener == null) return;

        switch (frame[0]) {
            // This frame has the same leading bytes as the command connect sends. It carries the
            // model number at indices 3-14, the serial number at 15-26, the software version at
            // 27-29 and the hardware version at 30-32.
            case 0x18: {
                if (frame[1] == 0x0A) {
                    if (handler != null) handler.removeMessages(10);
                    this.retryCount = 0;

                    byte[] model  = new byte[1];
                    StringBuilder modelNumber = new StringBuilder();
                    // Name fields end at the first zero byte or after 12 bytes. Positions past a
                    // short payload are zero because each frame is a fresh array. Each byte
                    // becomes its own string using the platform default charset.
                    for (int i = 0; i < 12; i++) {
                        byte b = frame[i + 3];
                        if (b == 0) {
                            break;
                        }
                        model[0] = b;
                        modelNumber.append(new String(model));
                    }

                    StringBuilder serialNumber = new StringBuilder();
                    for (int i = 0; i < 12; i++) {
                        byte b = frame[i + 15];
                        if (b == 0) {
                            break;
                        }
                        model[0] = b;
                        serialNumber.append(new String(model));
                    }

                    // Versions are always three bytes, copied without looking for a terminator.
                    byte[] softwareVersionBytes = new byte[3];
                    System.arraycopy(frame, 27, softwareVersionBytes, 0, 3);
                    String softwareVersion = new String(softwareVersionBytes);

                    byte[] version = new byte[3];
                    System.arraycopy(frame, 30, version, 0, 3);
                    String hardwareVersion = new String(version);

                    InitData initData = new InitData();
                    initData.setHardwareVersion(hardwareVersion);
                    initData.setSoftwareVersion(softwareVersion);
                    initData.setSerialNumber(serialNumber.toString());
                    initData.setModelNumber(modelNumber.toString());

                    listener.onInitData(initData);

                }
            } break;

            // -120 is 0x88 as a signed byte. Commands -1 and 15 pass onData but match no branch
            // below, so they are dropped.
            case -120: {

                byte code = frame[1];

                // Replies 0x01 to 0x08 each cancel the timeout for their own step, reset
                // retryCount, store fields and send the next query, mirroring the Handler's
                // timeout branches.
                if (code == 0x01) {
                    handler.removeMessages(1);
                    retryCount = 0;
                    // Example: bytes 88 01 00 01 05 8F arrive as frame [0x88, 0x01, 0x00, 0x05],
                    // so the brand code is 5.
                    deviceData.setBrandCode(toUnsigned(frame[3]));
                    UartWriter.sendHex("880200008A");
                    currentStep=2;
                    handler.sendEmptyMessageDelayed(currentStep, 1500L);
                }
                else if (code == 0x02) {
                    handler.removeMessages(2);
                    retryCount = 0;

                    deviceData.setSportType(toUnsigned(frame[3]));
                    deviceData.setSportModel(toUnsigned(frame[4]));

                    UartWriter.sendHex("880300008B");
                    currentStep=3;
                    handler.sendEmptyMessageDelayed(currentStep, 1500L);
                }
                else if (code == 0x03) {
                    handler.removeMessages(3);
                    retryCount = 0;

                    deviceData.setDeviceType(toUnsigned(frame[3]));

                    // Same branch as the step 3 timeout: device type 12 skips queries 4 to 6 and
                    // asks 7 and 8 instead.
                    if (deviceData.deviceType() != 12) {
                        UartWriter.sendHex("880400008C");
                        currentStep=4;
                        handler.sendEmptyMessageDelayed(currentStep, 1500L);
                    } else {
                        UartWriter.sendHex("880700008F");
                        currentStep=7;
                        handler.sendEmptyMessageDelayed(currentStep, 1500L);
                    }
                }
                else if (code == 0x04) {

                    handler.removeMessages(4);
                    retryCount = 0;
                    deviceData.setResistanceLevels(toUnsigned(frame[3]));
                    UartWriter.sendHex("880500008D");
                    currentStep=5;
                    handler.sendEmptyMessageDelayed(currentStep, 1500L);

                }
                else if (code == 0x05) {

                    handler.removeMessages(5);
                    retryCount = 0;

                    this.deviceData.setProgramCount(toUnsigned(frame[3]));

                    UartWriter.sendHex("880600008E");
                    currentStep=6;
                    handler.sendEmptyMessageDelayed(currentStep, 1500L);


                }
                else if (code == 0x06) {

                    retryCount = 0;
                    handler.removeMessages(6);

                    deviceData.setMaxPower(toUnsigned(frame[3]));
                    deviceData.setMinPower(toUnsigned(frame[4]));
                    deviceData.setPowerStep(toUnsigned(frame[5]));

                    // Capabilities are reported once the last query of this branch answers, and
                    // then the status query follows.
                    listener.onDeviceData(deviceData);
                    UartWriter.sendHex("880E000096");
                    currentStep=14;
                    handler.sendEmptyMessageDelayed(currentStep, 1500L);
                }
                else if (code == 0x07) {

                    handler.removeMessages(7);
                    retryCount = 0;
                    // frame[3] is not read here; the range comes from frame[4] and frame[5], as
                    // with the incline range.
                    deviceData.setSpeedRange(new int[]{toUnsigned(frame[4]), toUnsigned(frame[5])});

                    UartWriter.sendHex("8808000090");
                    currentStep=8;
                    handler.sendEmptyMessageDelayed(currentStep, 1500L);


                }

                else if (code == 0x08) {

                    retryCount = 0;
                    handler.removeMessages(8);

                    deviceData.setInclineRange(new int[]{toUnsigned(frame[4]), toUnsigned(frame[5])});


                    listener.onDeviceData(deviceData);

                    UartWriter.sendHex("880E000096");
                    currentStep=14;
                    handler.sendEmptyMessageDelayed(currentStep, 1500L);


                }

                else if (code == 0x0e) {

                    // A status reply can arrive after the sequence has ended, so the Handler is
                    // null-checked. Query 18 follows only while the sequence is still running and
                    // the device type is not 12.
                    retryCount = 0;
                    if (handler != null) handler.removeMessages(14);

                    machineStatus.setStatus(toUnsigned(frame[3]));
                    machineStatus.setMode(toUnsigned(frame[4]));



                    listener.onMachineStatus(machineStatus);

                    if (handler != null && deviceData.deviceType() != 12) {

                        UartWriter.sendHex("881200009A");
                        currentStep=18;
                        handler.sendEmptyMessageDelayed(currentStep, 1500L);

                    }
                }

                else if (code == 0x11) {

                    // Two big-endian 16-bit fields, with the same layout as command 0x14.
                    signalTimeData.setElapsedTime(this.toWord(frame[3], frame[4]));

                    signalTimeData.setSignalCount(this.toWord(frame[5], frame[6]));

                    listener.onSignalTimeData(signalTimeData);


                }
                else if (code == 0x12) {

                    retryCount = 0;
                    if (handler != null) handler.removeMessages(18);

                    resistanceData.setResistance(toUnsigned(frame[3]));


                    listener.onResistanceData(resistanceData);


                }
                else if (code == 0x13) {

                    sportData.setSpeed(toUnsigned(frame[3]));
                    // Incline stays a signed byte, so values of 0x80 and above come out negative,
                    // unlike the other fields.
                    sportData.setIncline(frame[4]);
                    sportData.setHeartRate(toUnsigned(frame[5]));
                    // Time, distance and calories are big-endian words over frame indices 6 to 11.
                    sportData.setTime(this.toWord(frame[6], frame[7]));
                    sportData.setDistance(this.toWord(frame[8], frame[9]));
                    sportData.setCalories(this.toWord(frame[10], frame[11]));

                    listener.onTreadmillSportData(sportData);


                }
                else if (code == 0x14) {

                    signalTimeData.setElapsedTime(this.toWord(frame[3], frame[4]));
                    signalTimeData.setSignalCount(this.toWord(frame[5], frame[6]));


                    listener.onSignalTimeData(signalTimeData);

                } else if (code == 21) {
                    // 21 is 0x15; the heartbeat value is read unsigned from the first payload
                    // byte.
                    listener.onHeartbeatValue(toUnsigned(frame[3]));
                }
                else if (code == -31) {

                    // -31 is 0xE1 as a signed byte; the code and detail are the first two payload
                    // bytes.
                    errorCode.setCode(toUnsigned(frame[3]));
                    errorCode.setDetail(toUnsigned(frame[4]));


                    listener.onErrorCode(errorCode);


                }


            } break;

            // frame[0] is only ever 0x18 or 0x88, because onData starts frames on no other byte.
            default: break;
        }
    }



    // Frame layout: header, command, type (< 5), payload length (< 32), payload, additive checksum.
    @Override
    public void onData(byte[] newBytes, int len, BikeListener context) {

        // A pause of more than 250 ms since the previous chunk discards any partly built frame, so
        // a frame must arrive in chunks less than 250 ms apart.
        if (System.currentTimeMillis() - this.lastByteTime > 250L) {
            this.reset();
        }

        this.lastByteTime = System.currentTimeMillis();

        for (int index = 0; index < len; index++) {
            switch (state) {
                case 0: {
                    // 24 is 0x18 and -120 is 0x88; any other byte is skipped while waiting. The
                    // start byte seeds the checksum.
                    if (newBytes[index] == 24) {
                        this.reset();
                        this.state = 1;
                        this.checksum = newBytes[index];
                        this.header[0] = newBytes[index];
                    } else if (newBytes[index] == -120) {

                        this.reset();
                        this.state = 1;
                        this.checksum = newBytes[index];
                        this.header[0] = newBytes[index];

                    }
                } break;

                case 1: {
                    // 0x18 frames accept only command 0x0A, and 0x88 frames accept only the listed
                    // commands. Anything else drops back to waiting for a start byte.
                    if (this.header[0] == 24) {
                        if (newBytes[index] == 0x0A) {
                            this.state = 2;
                            this.checksum = (byte) (this.checksum + newBytes[index]);
                            this.header[1] = newBytes[index];
                        } else {
                            this.state = 0;
                        }
                    } else if (this.header[0] == -120) {

                        if (newBytes[index] == -31 || newBytes[index] == -1 || newBytes[index] == 14 || newBytes[index] == 15 || newBytes[index] == 1 || newBytes[index] == 2
                                || newBytes[index] == 3 || newBytes[index] == 4 || newBytes[index] == 5 || newBytes[index] == 6 || newBytes[index] == 7 || newBytes[index] == 8
                                || newBytes[index] == 17 || newBytes[index] == 18 || newBytes[index] == 19 || newBytes[index] == 20 || newBytes[index] == 21) {
                            this.state = 2;
                            this.checksum = (byte) (this.checksum + newBytes[index]);
                            this.header[1] = newBytes[index];
                        } else {
                            this.state = 0;
                        }
                    }
                } break;

                case 2: {
                    // Type must be below 5. Once it is accepted, the three header bytes are copied
                    // to frame[0] through frame[2].
                    if (newBytes[index] < 5) {
                        this.state = 3;
                        this.checksum = (byte)(this.checksum + newBytes[index]);
                        this.type = newBytes[index];
                        this.frame[0] = this.header[0];
                        this.frame[1] = this.header[1];
                        this.frame[2] = this.type;
                    } else {
                        this.state = 0;
                    }
                } break;

                case 3: {
                    // Length must be below 32 so the payload fits in frame. The length is added to
                    // the sum but not stored in frame.
                    if (newBytes[index] < 32) {
                        this.state = 4;
                        this.checksum = (byte)(this.checksum + newBytes[index]);
                        this.length = newBytes[index];
                    } else {
                        this.state = 0;
                    }
                } break;

                default: {
                    // With length 2, states 4 and 5 put the payload at frame[3] and frame[4], and
                    // state 6 checks the sum. Example: in 88 01 00 01 05 8F,
                    // 0x88+0x01+0x00+0x01+0x05 = 0x8F, so the frame is queued.
                    if (this.state >= 4 + this.length) {
                        if (newBytes[index] == this.checksum) {
                            // Queues the array itself; reset then gives the parser a new one.
                            this.frames.add(this.frame);
                            this.reset();
                        } else {
                            // A bad sum drops the frame, and the next start byte begins a new one.
                            this.state = 0;
                        }
                    } else {
                        this.frame[-1 + this.state] = newBytes[index];
                        this.checksum = (byte)(this.checksum + newBytes[index]);
                        this.state++;
                    }
                } break;
            }

        }
        // Frames finished in this chunk are parsed before onData returns.
        if (this.frames.size() > 0) {
            this.processFrames(this.frames);
        }

    }
}
