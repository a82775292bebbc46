// Stand-in for RNCryptorNative (not served): a small working replacement of its password forms in RNCryptor's data format v3, on the JDK's crypto (PBKDF2-SHA1, AES-256-CBC, HMAC-SHA256); Server_SA decrypts an episode's servers with it.
package tgio.rncryptor;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class RNCryptorNative {
    static final int SALT = 8, IV = 16, HMAC = 32, HEADER = 2 + SALT + SALT + IV;

    /** The text of Base64 data encrypted under the password, or null when it does not check out. */
    public String decrypt(String encrypted, String password) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(encrypted);
            if (data.length < HEADER + HMAC || data[0] != 3 || data[1] != 1) {
                return null;
            }
            byte[] encryptionSalt = Arrays.copyOfRange(data, 2, 2 + SALT);
            byte[] hmacSalt = Arrays.copyOfRange(data, 2 + SALT, 2 + 2 * SALT);
            byte[] iv = Arrays.copyOfRange(data, 2 + 2 * SALT, HEADER);
            byte[] signed = Arrays.copyOfRange(data, 0, data.length - HMAC);
            byte[] hmac = Arrays.copyOfRange(data, data.length - HMAC, data.length);
            if (!MessageDigest.isEqual(hmac, sign(signed, key(password, hmacSalt)))) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(password, encryptionSalt), "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(Arrays.copyOfRange(data, HEADER, data.length - HMAC)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The text encrypted under the password, as Base64 bytes. */
    public byte[] encrypt(String raw, String password) {
        try {
            SecureRandom random = new SecureRandom();
            byte[] encryptionSalt = new byte[SALT], hmacSalt = new byte[SALT], iv = new byte[IV];
            random.nextBytes(encryptionSalt);
            random.nextBytes(hmacSalt);
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(password, encryptionSalt), "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(raw.getBytes(StandardCharsets.UTF_8));
            ByteBuffer out = ByteBuffer.allocate(HEADER + body.length + HMAC);
            out.put((byte) 3).put((byte) 1).put(encryptionSalt).put(hmacSalt).put(iv).put(body);
            out.put(sign(Arrays.copyOf(out.array(), HEADER + body.length), key(password, hmacSalt)));
            return Base64.getEncoder().encode(out.array());
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] key(String password, byte[] salt) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }

    static byte[] sign(byte[] data, byte[] key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
