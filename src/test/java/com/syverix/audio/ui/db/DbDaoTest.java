/*
 * Checks a full cycle of LockDao against the app's database: two saves, a query returning them
 * newest first, an update and a delete each selected by mac, and a clear that leaves nothing. Rows
 * are compared as strings of all six fields, so every stored column must come back unchanged.
 */
package com.syverix.audio.ui.db;

import static org.junit.Assert.assertEquals;

import com.syverix.audio.ui.model.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbDaoTest {

    @Test
    public void savedLocksComeBackNewestFirstAndAreUpdatedAndDeleted() {
        LockDao dao = new LockDao(RuntimeEnvironment.getApplication());
        dao.save(device("AA:01", "Front door", "11", 1));
        dao.save(device("AA:02", "Garage", "12", 2));
        // The second save comes back first, so queryAll orders newest first.
        assertEquals(List.of("AA:02 Garage 12 2 138 pw", "AA:01 Front door 11 1 138 pw"), rows(dao.queryAll()));

        // The where clause selects by mac; the row keeps its mac while name and authorize type
        // change.
        dao.update(device("AA:01", "Back door", "11", 3), "mac=?", new String[]{"AA:01"});
        dao.del("mac=?", new String[]{"AA:02"});
        assertEquals(List.of("AA:01 Back door 11 3 138 pw"), rows(dao.queryAll()));

        dao.clearData();
        assertEquals(List.of(), rows(dao.queryAll()));
    }

    private static Device device(String mac, String name, String deviceId, int authorizeType) {
        Device device = new Device();
        device.setMac(mac);
        device.setName(name);
        device.setDeviceId(deviceId);
        device.setAuthorizeType(authorizeType);
        device.setMob("138");
        device.setPass("pw");
        return device;
    }

    /**
     * Joins mac, name, deviceId, authorizeType, mob and pass with spaces; the cast is needed
     * because the list's element type is not declared.
     */
    private static List<String> rows(List<?> devices) {
        List<String> rows = new ArrayList<>();
        for (Object o : devices) {
            Device d = (Device) o;
            rows.add(d.getMac() + " " + d.getName() + " " + d.getDeviceId() + " " + d.getAuthorizeType() + " " + d.getMob() + " " + d.getPass());
        }
        return rows;
    }
}
