/*
 * Exposes device control to callers as plain method calls over Android system services, settings
 * tables and sysfs files: screen power, shutdown and reboot, network details and Ethernet
 * addressing, clock, display settings, soft keyboard, volume and GPIO. Each method fetches its
 * service from the stored context on every call, so the only state kept between calls is the
 * context and the alarm listener. Network getters share one helper that falls back to empty link
 * properties, and scheduled power-on writes through the same file writer used for GPIO.
 */
package android.app;

import android.content.*;
import android.media.AudioManager;
import android.net.*;
import android.os.*;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.sql.Timestamp;
import java.util.*;

public class ADWApiManager {
    private static final String TAG = "ADWApiManager";
    private final Context mContext;
    /**
     * One listener instance is kept so that a later cancel can match and remove the shutdown alarm
     * set earlier.
     */
    private final AlarmManager.OnAlarmListener mPowerOff = this::ShutDown;

    public ADWApiManager(Context context) {
        mContext = context;
    }

    public void OpenOrCloseLCD(boolean enable) {
        PowerManager pm = mContext.getSystemService(PowerManager.class);
        if (enable) pm.wakeUp(SystemClock.uptimeMillis());
        else pm.goToSleep(SystemClock.uptimeMillis());
    }

    public void SleepOrWakeup(boolean enable) {
        // Inverted on purpose: true puts the screen to sleep and false wakes it.
        OpenOrCloseLCD(!enable);
    }

    public void AudioOpenOrClose(boolean enable, int value) {
        SetMusicVolume(enable ? value : 0);
    }

    public void ShutDown() {
        mContext.startActivity(new Intent(Intent.ACTION_REQUEST_SHUTDOWN)
                .putExtra(Intent.EXTRA_KEY_CONFIRM, false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void Reboot() {
        mContext.getSystemService(PowerManager.class).reboot(null);
    }

    public void SetPowerOffOnTime(String offTime, String onTime, boolean enable) {
        AlarmManager am = mContext.getSystemService(AlarmManager.class);
        // Clearing any pending shutdown first leaves at most one scheduled, and a disable request
        // only clears it.
        am.cancel(mPowerOff);
        if (enable) {
            // Timestamp.valueOf needs "yyyy-mm-dd hh:mm:ss" text in the default time zone and
            // throws IllegalArgumentException otherwise.
            am.setExact(AlarmManager.RTC_WAKEUP, Timestamp.valueOf(offTime).getTime(), TAG, mPowerOff, null);
            // The RTC takes epoch seconds, so a wake time of 1700000000123 ms is written as
            // 1700000000.
            SetGpioOutLevel("/sys/class/rtc/rtc0/wakealarm", (int) (Timestamp.valueOf(onTime).getTime() / 1000));
        }
    }

    public void SetDefaultInputMethod(IBinder token, String id) {
        Settings.Secure.putString(mContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    public String GetDeviceIpAddr() {
        // Returns the first IPv4 address of the active network, or null when there is none.
        for (LinkAddress a : linkProperties().getLinkAddresses())
            if (a.getAddress() instanceof Inet4Address) return a.getAddress().getHostAddress();
        return null;
    }

    public String GetDeviceNetGate() {
        for (RouteInfo r : linkProperties().getRoutes())
            if (r.isIPv4Default()) return r.getGateway().getHostAddress();
        return null;
    }

    public String GetDeviceDns() {
        // Returns the first DNS server of any address family.
        for (InetAddress a : linkProperties().getDnsServers()) return a.getHostAddress();
        return null;
    }

    public void SetDeviceEthernetMode(boolean isStatic, String ip, String netMask, String dns, String netGate, String dns2) {
        StaticIpConfiguration config = isStatic ? new StaticIpConfiguration.Builder()
                .setIpAddress(new LinkAddress(address(ip), NetworkUtils.netmaskToPrefixLength((Inet4Address) address(netMask))))
                .setGateway(address(netGate))
                .setDnsServers(Arrays.asList(address(dns), address(dns2))).build() : null;
        ((EthernetManager) mContext.getSystemService(Context.ETHERNET_SERVICE)).setConfiguration("eth0", new IpConfiguration(
                isStatic ? IpConfiguration.IpAssignment.STATIC : IpConfiguration.IpAssignment.DHCP,
                IpConfiguration.ProxySettings.NONE, config, null));
    }

    private LinkProperties linkProperties() {
        ConnectivityManager cm = mContext.getSystemService(ConnectivityManager.class);
        LinkProperties lp = cm.getLinkProperties(cm.getActiveNetwork());
        // With no active network, the getters see empty properties and return null instead of
        // failing.
        return lp == null ? new LinkProperties() : lp;
    }

    private static InetAddress address(String text) {
        // Null or empty text is rejected here, and text that is not a numeric literal is rejected
        // by the parser, so no hostname lookup happens.
        if (text == null || text.isEmpty()) throw new IllegalArgumentException(text);
        return InetAddresses.parseNumericAddress(text);
    }

    public void OpenOrCloseNav(boolean enable) {
        // Passing false hides home, back and recents, while passing true clears every disable
        // flag.
        mContext.getSystemService(StatusBarManager.class).disable(enable ? StatusBarManager.DISABLE_NONE
                : StatusBarManager.DISABLE_HOME | StatusBarManager.DISABLE_BACK | StatusBarManager.DISABLE_RECENT);
    }

    public void SetDeviceTime(int hour, int min, int sec) {
        // Fields not set keep their current values, so the date and the milliseconds stay as they
        // are.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, min);
        c.set(Calendar.SECOND, sec);
        SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
    }

    public void SetDeviceDate(int year, int mon, int day) {
        Calendar c = Calendar.getInstance();
        // Calendar months start at zero, so mon 3 becomes index 2, which is March.
        c.set(year, mon - 1, day);
        SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
    }

    public void SetDeviceTimeZone(String timeZone) {
        mContext.getSystemService(AlarmManager.class).setTimeZone(timeZone);
    }

    public void SetDeviceBrightness(int lux) {
        putSystemInt(Settings.System.SCREEN_BRIGHTNESS, lux);
    }

    public void SetDeviceSleepTimeOut(int time) {
        putSystemInt(Settings.System.SCREEN_OFF_TIMEOUT, time);
    }

    public void SetDeviceOritation(int oritation) {
        // Auto-rotation is switched off first so that the fixed user rotation takes effect.
        putSystemInt(Settings.System.ACCELEROMETER_ROTATION, 0);
        putSystemInt(Settings.System.USER_ROTATION, oritation);
    }

    private void putSystemInt(String name, int value) {
        Settings.System.putInt(mContext.getContentResolver(), name, value);
    }

    public String GetDeviceRomSize() {
        return Formatter.formatFileSize(mContext, new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes());
    }

    public String GetDeviceRamSize() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        mContext.getSystemService(ActivityManager.class).getMemoryInfo(info);
        return Formatter.formatFileSize(mContext, info.totalMem);
    }

    public void SetHideKeyboard(IBinder token, boolean isShow) {
        InputMethodManager imm = mContext.getSystemService(InputMethodManager.class);
        // True toggles the keyboard with SHOW_FORCED, while false hides it for the given window.
        if (isShow) imm.toggleSoftInputFromWindow(token, InputMethodManager.SHOW_FORCED, 0);
        else imm.hideSoftInputFromWindow(token, 0);
    }

    public void SetGpioOutLevel(String gpio, int level) {
        // The level is written as decimal text, and I/O errors are only logged.
        try (FileWriter w = new FileWriter(gpio)) {
            w.write(String.valueOf(level));
        } catch (IOException e) {
            Log.e(TAG, gpio, e);
        }
    }

    public int GetGpioInputLevel(String gpio) {
        try {
            // Trimming drops the trailing newline, so "1\n" reads as 1. Non-numeric text still
            // throws NumberFormatException.
            return Integer.parseInt(new String(Files.readAllBytes(Paths.get(gpio))).trim());
        } catch (IOException e) {
            Log.e(TAG, gpio, e);
            // A read failure returns 0, which looks the same as a low input.
            return 0;
        }
    }

    public void SetMusicVolume(int volume) {
        // A flags value of 0 changes the music volume without showing any volume UI.
        mContext.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public void ScreenShot() {
        throw new RuntimeException("Stub!");
    }

    public void InstallSlientApp(String path) {
        throw new RuntimeException("Stub!");
    }
}
