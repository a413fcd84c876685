/*
 * Robolectric tests that drive an ADWApiManager built on the test application and check its
 * effects: a GPIO level written to a file reads back, malformed static Ethernet input throws, and
 * brightness and music volume land in system settings.
 */
package android.app;

import static org.junit.Assert.*;

import android.media.AudioManager;
import android.provider.Settings;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ADWApiManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ADWApiManager api = new ADWApiManager(app);

    @Test
    public void gpioLevelRoundTrips() throws Exception {
        // A real temporary file stands in as the GPIO node, so the write has somewhere to land
        // before it is read back.
        String node = File.createTempFile("gpio", null).getPath();
        api.SetGpioOutLevel(node, 1);
        assertEquals(1, api.GetGpioInputLevel(node));
        // A path that does not exist reads as level 0 rather than failing.
        assertEquals(0, api.GetGpioInputLevel(node + ".missing"));
    }

    @Test
    public void staticModeRejectsBadAddresses() {
        // 300 is outside the 0–255 range of an IPv4 octet.
        assertThrows(IllegalArgumentException.class, () -> api.SetDeviceEthernetMode(true, "10.0.0.300", "255.0.0.0", "1.1.1.1", "1.1.1.1", "1.1.1.1"));
        assertThrows(IllegalArgumentException.class, () -> api.SetDeviceEthernetMode(true, null, "255.0.0.0", "1.1.1.1", "1.1.1.1", "1.1.1.1"));
    }

    @Test
    public void brightnessAndVolumeReachTheSystem() {
        api.SetDeviceBrightness(77);
        api.SetMusicVolume(5);
        // The default of 0 means a result of 77 can only come from the earlier write.
        assertEquals(77, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(5, app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
