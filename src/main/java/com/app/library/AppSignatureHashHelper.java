package com.app.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the 11-character app hash that the SMS Retriever API expects at the end of an OTP
 * message: SHA-256 of "package signature", the first 9 bytes, Base64 without padding or wrapping.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    /** One hash for each signing certificate of this package; empty if none can be read. */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        hashes.add(hash);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            byte[] hash = Arrays.copyOfRange(digest.digest(), 0, 9);
            return Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
