package android.app;

import android.content.Context;
import android.os.IBinder;

/**
 * Every body here throws a RuntimeException with the message "Stub!", so this class only gives
 * callers signatures to compile against. Running these bodies as they stand fails at the first
 * call.
 */
public class ADWApiManager {

    /**
     * Construction itself throws, so with these bodies no instance exists and none of the other
     * methods can be reached.
     */
    public ADWApiManager(Context context) {
        throw new RuntimeException("Stub!");
    }

    public void OpenOrCloseLCD(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    public void SleepOrWakeup(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    public void AudioOpenOrClose(boolean enable, int value) {
        throw new RuntimeException("Stub!");
    }

    public void ShutDown() {
        throw new RuntimeException("Stub!");
    }

    public void Reboot() {
        throw new RuntimeException("Stub!");
    }

    public void SetPowerOffOnTime(String offTime, String onTime, boolean enable) {
        throw new RuntimeException("Stub!");
    }

    public void SetDefaultInputMethod(IBinder token, String id) {
        throw new RuntimeException("Stub!");
    }

    public String GetDeviceIpAddr() {
        throw new RuntimeException("Stub!");
    }

    public String GetDeviceNetGate() {
        throw new RuntimeException("Stub!");
    }

    public String GetDeviceDns() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Every body throws before reading a parameter, so nothing here checks the address strings,
     * rejects nulls or makes isStatic decide which values apply.
     */
    public void SetDeviceEthernetMode(boolean isStatic, String ip, String netMask, String dns, String netGate, String dns2) {
        throw new RuntimeException("Stub!");
    }

    public void OpenOrCloseNav(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    public void SetDeviceTime(int hour, int min, int sec) {
        throw new RuntimeException("Stub!");
    }

    public void SetDeviceDate(int year, int mon, int day) {
        throw new RuntimeException("Stub!");
    }

    public void SetDeviceTimeZone(String timeZone) {
        throw new RuntimeException("Stub!");
    }

    public void SetDeviceBrightness(int lux) {
        throw new RuntimeException("Stub!");
    }

    public void SetDeviceSleepTimeOut(int time) {
        throw new RuntimeException("Stub!");
    }

    public void SetDeviceOritation(int oritation) {
        throw new RuntimeException("Stub!");
    }

    public String GetDeviceRomSize() {
        throw new RuntimeException("Stub!");
    }

    public String GetDeviceRamSize() {
        throw new RuntimeException("Stub!");
    }

    public void SetHideKeyboard(IBinder token, boolean isShow) {
        throw new RuntimeException("Stub!");
    }

    public void SetGpioOutLevel(String gpio, int level) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Throws like the rest, so no level value is ever returned. Callers get an exception, not a
     * default such as zero.
     */
    public int GetGpioInputLevel(String gpio) {
        throw new RuntimeException("Stub!");
    }

    public void SetMusicVolume(int volume) {
        throw new RuntimeException("Stub!");
    }

    public void ScreenShot() {
        throw new RuntimeException("Stub!");
    }

    public void InstallSlientApp(String path) {
        throw new RuntimeException("Stub!");
    }
}
