/*
 * Callbacks that BikeProtocol invokes with parsed replies, readings and errors; connect also
 * passes the listener to SerialManager.start as its SerialContext.
 */
package talrelia.bike;

import com.lanritor.fly.uart.SerialContext;

public interface BikeListener extends SerialContext {

    void onDeviceData(DeviceData deviceData);
    void onInitData(InitData initData);
    void onMachineStatus(MachineStatus2 machineStatus);
    void onResistanceData(ResistanceData resistanceData);
    void onSignalTimeData(SerialPortSignalData data);
    void onTreadmillSportData(SerialPortTreadmillData sportData);
    void onErrorCode(ErrorCode errorCode);
    void onHeartbeatValue(int value);
    void onFailure(String error);

}
