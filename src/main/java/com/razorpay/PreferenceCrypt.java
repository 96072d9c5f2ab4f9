/*
 * Encrypts and decrypts preference strings with AES-GCM under one 256-bit key kept in the Android
 * Keystore. encrypt creates the key on first use and returns a JSON entry holding the format
 * version, a Base64 IV, Base64 ciphertext and, when given, the SDK version. decrypt reads such an
 * entry back and never creates a key. Both bind the type and the SDK version as associated data,
 * so an entry decrypts only under the same type and SDK version it was written with.
 */
package com.razorpay;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

@TargetApi(23)
final class PreferenceCrypt {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "com.razorpay.sdk.preferences.v1";
    private static final int ENCRYPTION_VERSION = 1;

    private PreferenceCrypt() {
    }

    /**
     * Looks up the alias first and returns any existing key. With generate false a missing key
     * throws, so decrypting before any encrypt fails at this point. The lock stops two first
     * callers from each generating a key under the alias.
     */
    private static synchronized SecretKey getOrCreateSecretKey(boolean generate) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        if (!generate) {
            throw new GeneralSecurityException("Preference key unavailable");
        }

        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        // Requiring randomized encryption makes the keystore supply the IV, which is why encrypt
        // reads it back with getIV and never passes one in.
        keyGenerator.init(new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build());
        return keyGenerator.generateKey();
    }

    static JSONObject encrypt(String type, String plaintext, String sdkVersion) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(true));
        // The associated data is authenticated but not stored in the entry, so decrypt must
        // rebuild exactly the same bytes.
        cipher.updateAAD(buildAad(type, sdkVersion));

        JSONObject entry = new JSONObject();
        entry.put("encryption_version", ENCRYPTION_VERSION);
        entry.put("iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
        entry.put("data", Base64.encodeToString(cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        // Absence of sdk_version is read back as null in decrypt, which yields the same associated
        // data built here.
        if (sdkVersion != null) {
            entry.put("sdk_version", sdkVersion);
        }
        return entry;
    }

    static String decrypt(String type, JSONObject entry) throws Exception {
        // Entries in any other format version are refused before the key is touched.
        if (entry.getInt("encryption_version") != ENCRYPTION_VERSION) {
            throw new GeneralSecurityException("Unknown preference format");
        }

        String sdkVersion = entry.has("sdk_version") ? entry.getString("sdk_version") : null;
        byte[] iv = Base64.decode(entry.getString("iv"), Base64.NO_WRAP);
        // Only 12-byte IVs, the size GCM uses here, are accepted.
        if (iv.length != 12) {
            throw new GeneralSecurityException("Invalid preference IV");
        }

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // On a mismatched tag, ciphertext, type or SDK version, doFinal below throws instead of
        // returning text.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(false), new GCMParameterSpec(128, iv));
        cipher.updateAAD(buildAad(type, sdkVersion));
        byte[] plaintext = cipher.doFinal(Base64.decode(entry.getString("data"), Base64.NO_WRAP));
        return new String(plaintext, StandardCharsets.UTF_8);
    }

    /**
     * Example: type "x" with no SDK version gives the UTF-8 bytes of [1,"x",null]. The string
     * "null" would give [1,"x","null"], so the two cases stay distinct.
     */
    private static byte[] buildAad(String type, String sdkVersion) {
        return new JSONArray()
                .put(ENCRYPTION_VERSION)
                .put(type)
                .put(sdkVersion == null ? JSONObject.NULL : sdkVersion)
                .toString()
                .getBytes(StandardCharsets.UTF_8);
    }
}
