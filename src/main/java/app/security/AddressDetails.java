package app.security;

import android.util.Base64;

import app.crypto.CipherConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with AES/CBC/PKCS5Padding under a key derived from the settings' key text (its
 * SHA-1, Base64) and salt with PBKDF2WithHmacSHA1, and returns the result as Base64 text.
 */
public final class AddressDetails {
    private final CipherConfig config;

    public AddressDetails(CipherConfig config) {
        this.config = config;
    }

    /**
     * The encrypted text, or null when it cannot be encrypted (a null input, or settings the key
     * derivation refuses, such as an empty salt).
     */
    public String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(config.key.getBytes(StandardCharsets.UTF_8));
            char[] hashedKey = Base64.encodeToString(digest.digest(), Base64.NO_PADDING).toCharArray();
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            PBEKeySpec spec = new PBEKeySpec(hashedKey, config.salt.getBytes(StandardCharsets.UTF_8), 1, 128);
            SecretKeySpec secretKey = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, config.ivSpec, config.secureRandom);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
