package fi.velvotro.beat.service.fwupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import fi.velvotro.remote.representation.protobuf.Device;
import fi.velvotro.remote.representation.protobuf.Structures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19's rules: which firmware is newer, and which image of a package is written to the sensor. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateUtilsTest {

    @Test
    public void versionsCompareByNumberPartByPart() {
        assertEquals(1, FirmwareUpdateUtils.compareVersions("1.9.0", "1.10.0"));
        assertEquals(-1, FirmwareUpdateUtils.compareVersions("3.1.1", "3.0.9"));
        assertEquals(0, FirmwareUpdateUtils.compareVersions("3.1.1", "3.1.1"));
        assertEquals(0, FirmwareUpdateUtils.compareVersions("1.2", "1.2.0"));
        assertEquals(-1, FirmwareUpdateUtils.compareVersions("1.0.0", null)); // no version is never an upgrade
    }

    private static Device.PbDeviceInfo device(int major, int minor, int patch) {
        return Device.PbDeviceInfo.newBuilder().setDeviceVersion(
                Structures.PbVersion.newBuilder().setMajor(major).setMinor(minor).setPatch(patch)).build();
    }

    @Test
    public void theFirstStepImageNewerThanTheDeviceIsChosen() throws Exception {
        File dir = Files.createTempDirectory("fwpackage").toFile();
        for (String name : new String[] {"SYSUPDAT.IMG", "IMG_1.1.0.BIN", "IMG_2.0.0.BIN"}) {
            new File(dir, name).createNewFile();
        }
        assertEquals("IMG_1.1.0.BIN", FirmwareUpdateUtils.findUpdateFile(device(1, 0, 0), dir));
        assertEquals("IMG_2.0.0.BIN", FirmwareUpdateUtils.findUpdateFile(device(1, 1, 0), dir));
        assertEquals("SYSUPDAT.IMG", FirmwareUpdateUtils.findUpdateFile(device(2, 0, 0), dir));
        assertEquals("SYSUPDAT.IMG", FirmwareUpdateUtils.findUpdateFile(Device.PbDeviceInfo.getDefaultInstance(), dir));
        assertNull(FirmwareUpdateUtils.findUpdateFile(null, dir));
    }

    @Test
    public void versionsAreOrderedByNumberNotText() throws Exception {
        File dir = Files.createTempDirectory("fwpackage").toFile();
        for (String name : new String[] {"IMG_9.0.0.BIN", "IMG_10.0.0.BIN"}) {
            new File(dir, name).createNewFile();
        }
        assertEquals("IMG_9.0.0.BIN", FirmwareUpdateUtils.findUpdateFile(device(8, 0, 0), dir));
    }
}
