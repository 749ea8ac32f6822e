package app.security;

import app.crypto.CipherConfig;

import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts request fields (login id, password, OTP, PAN, Aadhaar) with the default encryptor,
 * built the way LoginCallback builds the one for the stored credentials: default settings with a
 * zero IV of 16 bytes.
 */
public final class Encryption {
    private Encryption() {
    }

    /** The encrypted text, or null when it cannot be encrypted (see AddressDetails.encrypt). */
    public static String encrypt(String text) {
        try {
            CipherConfig config = CipherConfig.create(new byte[16]);
            config.secureRandom = SecureRandom.getInstance(config.randomAlgorithm);
            config.ivSpec = new IvParameterSpec(config.iv);
            return new AddressDetails(config).encrypt(text);
        } catch (Exception e) {
            return null;
        }
    }
}
