package app.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request fields (login id, password, OTP, PAN, Aadhaar) and the stored registration's
 * mobile number (TechnicianRegistrationCallback; CompleteRegistrationActivity2 decrypts it): AES/GCM
 * under a PBKDF2 key from the app's password and salt, with its fixed IV, returned as Base64 text
 * with the default flag.
 */
public final class Encryption {
    private Encryption() {
    }

    /** The encrypted text, or null when there is none to encrypt or it cannot be encrypted. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            PBEKeySpec spec = new PBEKeySpec("tK5UTui+DPh8lIlBxya5XVsmeDCoUl6vHhdIESMB6sQ=".toCharArray(),
                    Base64.decode("QWlGNHNhMTJTQWZ2bGhpV3U=", Base64.DEFAULT), 10000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(128, Base64.decode("bVQzNFNhRkQ1Njc4UUFaWA==", Base64.DEFAULT)));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
