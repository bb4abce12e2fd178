/*
 * Exercises the PreferenceUtil singleton over Robolectric's application preferences. It covers
 * saveUser and removeUser, the trading-password flag, gesture passwords, per-key initial vectors
 * and the guard in getInstance. The prefs field is read when each test instance is built. That is
 * why getInstanceBeforeInitThrows must call init again at its end, or later tests would fail while
 * building their instance.
 */
package com.selvovik.co.utils;

import com.selvovik.co.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {
    private final PreferenceUtil prefs = PreferenceUtil.getInstance();

    @Test
    public void userAccountRoundTripAndRemoval() {
        // The flag is set to 1 before saving the user, so the assertion of 0 below shows that
        // saveUser resets it.
        prefs.saveIsSetTradingPassword(1);
        User user = new User();
        user.setUid("officer-3");
        user.setToken("token-3");
        user.setUserCode("CO3");
        user.setUserName("Sokha");
        user.setUser_position("chief_credit_officer");
        prefs.saveUser(user);

        User saved = prefs.getUser();
        assertEquals("officer-3 token-3 CO3 Sokha chief_credit_officer", saved.getUid() + " " + saved.getToken()
                + " " + saved.getUserCode() + " " + saved.getUserName() + " " + saved.getUser_position());
        assertEquals(0, prefs.getIsSetTradingPassword());
        prefs.saveIsSetTradingPassword(1);
        assertEquals(1, prefs.getIsSetTradingPassword());

        // removeUser is expected to clear the token and the name but keep the uid.
        prefs.removeUser();
        User removed = prefs.getUser();
        assertNull(removed.getToken());
        assertNull(removed.getUserName());
        assertEquals("officer-3", removed.getUid());
    }

    @Test
    public void gesturePasswordAsDigitsAndInitialVectors() {
        // A comma-and-space separated string becomes an int array in the same order.
        prefs.saveGesturePassword("1, 5, 9, 3");
        assertArrayEquals(new int[]{1, 5, 9, 3}, prefs.getGesturePasswordArr());
        // The literal text null is read back as no password, just as a removed one is.
        prefs.saveGesturePassword("null");
        assertNull(prefs.getGesturePasswordArr());
        prefs.removeGesturePassword();
        assertNull(prefs.getGesturePasswordArr());

        // storeIVData reports success with true. A key that was never stored, or that has been
        // removed, reads as an empty string, not null.
        assertTrue(prefs.storeIVData("fingerprint", "aXY="));
        assertEquals("aXY=", prefs.getIVData("fingerprint"));
        assertEquals("", prefs.getIVData("gesture"));
        prefs.removeIVData("fingerprint");
        assertEquals("", prefs.getIVData("fingerprint"));
    }

    @Test
    public void getInstanceBeforeInitThrows() throws Exception {
        // Clears the static singleton by reflection to reach the state before init.
        Field instance = PreferenceUtil.class.getDeclaredField("mPreferenceUtil");
        instance.setAccessible(true);
        instance.set(null, null);
        assertThrows(RuntimeException.class, PreferenceUtil::getInstance);
        // Restores the singleton so that later test instances, whose prefs field calls
        // getInstance, can be built.
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
    }
}
