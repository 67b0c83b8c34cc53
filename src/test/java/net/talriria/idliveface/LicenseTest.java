package net.talriria.idliveface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @Test
    public void everyLicenceIsRefused() {
        assertThrows(LicenseException.class, () -> License.setLicense("any licence text"));
        assertThrows(NullPointerException.class, () -> License.setLicense(null));
    }

    @Test
    public void releaseInfoHasNoLicensedFeatureAndConfigurationKeepsParameters() {
        ReleaseInfo info = ReleaseInfo.getReleaseInfo();
        assertTrue(info.getLicenseInfo().isEmpty());
        assertEquals("ReleaseInfo{version=" + info.getVersion() + ", licenseInfo=[]}", info.toString());

        RuntimeConfiguration configuration = new RuntimeConfiguration(3).setParameter("mode", "fast");
        assertEquals(3, configuration.getWorkerThreads());
        assertTrue(configuration.toString().endsWith("parameters={mode=fast}}"));
    }
}
