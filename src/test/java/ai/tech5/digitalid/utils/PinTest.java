package ai.tech5.digitalid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PinTest {

    @Test
    public void keyIdIsStableAndNeverCarriesThePin() throws Exception {
        String keyId = new Pin("4821").getKeyId();

        assertEquals(keyId, new Pin("4821").getKeyId());
        assertFalse(keyId.contains("4821"));
        assertEquals(64, keyId.length());
        assertNotEquals(keyId, new Pin("4822").getKeyId());
    }
}
