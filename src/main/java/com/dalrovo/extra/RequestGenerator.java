/*
 * Builds a request id by MD5-hashing the device's ANDROID_ID, the nanosecond clock and a random
 * UUID, giving a 32-character lowercase hex string.
 */
package com.dalrovo.extra;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public abstract class RequestGenerator {

    public static String getNewRequestId(Context context){
        String android_id = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        String time = ""+System.nanoTime();

        return getMd5Hash(android_id+time+UUID.randomUUID().toString());
    }


    private static String getMd5Hash(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.update(input.getBytes());

            byte[] digest=md.digest();

            StringBuffer sb = new StringBuffer();
            for (byte b : digest){
                // Masking turns a negative byte positive, so -1 becomes 255 and then "ff".
                String hex = Integer.toHexString((int)(b & 0xff));
                // Pads single-digit values, so 0x0a becomes "0a" and each byte yields exactly two
                // characters.
                while (hex.length() < 2)
                    hex = "0" + hex;
                sb.append(hex);
            }

            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable.
        return null;
    }
}
