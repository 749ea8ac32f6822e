package app.crypto;

import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

/**
 * The settings of an {@link app.security.AddressDetails} encryptor: the key and salt text it
 * derives the AES key from, and the IV. The caller fills secureRandom (from randomAlgorithm) and
 * ivSpec (from iv) before handing it to the encryptor.
 */
public final class CipherConfig {
    public String key;
    public String salt;
    public byte[] iv;
    public String randomAlgorithm = "SHA1PRNG";
    public SecureRandom secureRandom;
    public IvParameterSpec ivSpec;

    /** The default settings for the given IV: empty key and salt text. */
    public static CipherConfig create(byte[] iv) {
        CipherConfig config = new CipherConfig();
        config.key = "";
        config.salt = "";
        config.iv = iv;
        return config;
    }
}
