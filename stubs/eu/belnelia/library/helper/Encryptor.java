package eu.belnelia.library.helper;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement for the maker's helper library (not available here): encrypts the values the game
 * sends to its server with AES, as Base64 text; the server stand-in reverses it with decrypt.
 */
public class Encryptor {

    private static final SecretKeySpec KEY = new SecretKeySpec("ViBe-Androggle16".getBytes(), "AES");

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KEY);
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, KEY);
        return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(text)), "UTF-8");
    }
}
