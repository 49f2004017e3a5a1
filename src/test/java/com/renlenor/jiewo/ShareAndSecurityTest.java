/*
 * Tests the app's share routing, password hashing, phone masking and its RSA and Base64 helpers,
 * running under Robolectric so that real Android intents and the main looper can be inspected. The
 * share tests save a user in MySharedData, feed SharePlatfromUtils a BodyBean parsed from JSON,
 * and check two things: the callbacks a Recorder logs, and the send intent left on the activity's
 * started-activity queue.
 */
package com.renlenor.jiewo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.SharePlatformBeans;
import com.renlenor.jiewo.utils.Base64Utils;
import com.renlenor.jiewo.utils.RsaUtils;
import com.renlenor.jiewo.utils.SafePassword;
import com.renlenor.jiewo.utils.SharePlatfromUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import utils.MySharedData;

@RunWith(RobolectricTestRunner.class)
public class ShareAndSecurityTest {

    /** Records what the share call reports. */
    static class Recorder implements SharePlatfromUtils.ShareListener {
        /**
         * Each callback appends a fixed tag in call order, so one string comparison checks both
         * which callbacks fired and their sequence.
         */
        String log = "";
        public void onStart(SHARE_MEDIA p) { log += "start:" + p + ";"; }
        public void onResult(SHARE_MEDIA p) { log += "result:" + p + ";"; }
        public void shareAddressBook(SharePlatformBeans.BodyBean b) { log += "book:" + b.getShareTerminal() + ";"; }
        public void shareQRCode() { log += "qr;"; }
    }

    private static SharePlatformBeans.BodyBean share(String terminal) {
        // Gson parses this lenient JSON with unquoted keys and single quotes. The terminal is
        // pasted in unescaped, so it must not contain a quote. The field name shreaTitle is the
        // one the bean binds, and its value is the subject asserted later.
        return new Gson().fromJson("{shareTerminal:'" + terminal + "',shreaTitle:'借我',content:'来借钱',"
                + "imgUrl:'http://127.0.0.1/i.png',shareLink:'http://127.0.0.1/invite'}", SharePlatformBeans.BodyBean.class);
    }

    // Each platform code shares the invite link carrying the user's code; the listener hears the platform.
    @Test
    public void sharesInviteLinkOnEachPlatform() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PassWordBean user = new PassWordBean();
        user.setPlainNum("AB12");
        // The saved plain number is what the share link carries, which is why the expected text
        // ends in code=AB12.
        MySharedData.putAllDate(activity, user);
        String[][] cases = {{"100097", "WEIXIN"}, {"100098", "WEIXIN_CIRCLE"}, {"100099", "QQ"}, {"100101", "QZONE"}};
        for (String[] c : cases) {
            Recorder rec = new Recorder();
            SharePlatfromUtils.chooesePlatfromShare(activity, share(c[0]), rec);
            // Runs callbacks posted to the main looper, so the log is complete before it is
            // compared.
            ShadowLooper.idleMainLooper();
            assertEquals("start:" + c[1] + ";result:" + c[1] + ";", rec.log);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // its own share. That started intent wraps the send intent in EXTRA_INTENT.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("借我", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The text is the content, a newline, then shareLink with ?code= and the user's plain
            // number appended.
            assertEquals("来借钱\nhttp://127.0.0.1/invite?code=AB12", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    // Address book and QR code go to the listener and share nothing.
    @Test
    public void addressBookAndQrCodeGoToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder rec = new Recorder();
        SharePlatfromUtils.chooesePlatfromShare(activity, share("100100"), rec);
        SharePlatfromUtils.chooesePlatfromShare(activity, share("100085"), rec);
        ShadowLooper.idleMainLooper();
        // Both calls are logged in call order, and neither logs start or result.
        assertEquals("book:100100;qr;", rec.log);
        // Null means neither terminal started any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void passwordHashIsMd5Hex() {
        assertEquals("e14fcd72fc01736928c70c08a0328de5", SafePassword.savePassword("123456"));
    }

    // Only a valid mainland mobile number is masked.
    @Test
    public void masksOnlyValidMobileNumbers() {
        assertEquals("138****5678", SafePassword.encryptionPhoneNum("13812345678"));
        // A number starting 128 fails the mobile check and comes back unchanged.
        assertEquals("12812345678", SafePassword.encryptionPhoneNum("12812345678"));
    }

    // RepaymentActivity.main's check with a real key pair.
    @Test
    public void rsaRoundTripsThroughBase64() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        // A fresh 1024-bit pair is made each run, so no key is stored in the test.
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        // The keys travel as Base64 text of their standard encodings: X.509 for the public key,
        // PKCS#8 for the private one.
        String pub = Base64Utils.encode(pair.getPublic().getEncoded());
        String pri = Base64Utils.encode(pair.getPrivate().getEncoded());
        String afterencrypt = Base64Utils.encode(RsaUtils.encryptData("123456".getBytes(), RsaUtils.loadPublicKey(pub)));
        byte[] decryptByte = RsaUtils.decryptData(Base64Utils.decode(afterencrypt), RsaUtils.loadPrivateKey(pri));
        assertEquals("123456", new String(decryptByte, "utf-8"));
    }

    // Base64 padding for 1, 2 and 3 trailing bytes (high bits kept); decoding skips PEM line breaks.
    @Test
    public void base64PadsAndSkipsLineBreaks() throws Exception {
        // One input byte encodes to two characters plus "==", and two bytes to three plus "=". The
        // three UTF-8 bytes of the last case, all with the high bit set, fill four characters with
        // no padding.
        String[][] cases = {{"f", "Zg=="}, {"fo", "Zm8="}, {"借", "5YCf"}};
        for (String[] c : cases) {
            assertEquals(c[1], Base64Utils.encode(c[0].getBytes("UTF-8")));
            assertEquals(c[0], new String(Base64Utils.decode(c[1]), "UTF-8"));
        }
        // The newline between the two four-character groups is skipped, so they decode as one run.
        assertEquals("foobar", new String(Base64Utils.decode("Zm9v\nYmFy"), "UTF-8"));
    }
}
