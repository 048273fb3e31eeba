/*
 * Checks that purchase JSON was signed with the private key that matches a Base64-encoded RSA
 * public key. verifyPurchase rejects empty input first, then generatePublicKey builds the key and
 * verify checks the signature over the data. Every failure is logged and becomes false instead of
 * an exception, so callers only ever get a boolean.
 */
package com.velvadex.android.premium.google;

import android.text.TextUtils;
import android.util.Base64;

import com.velvadex.android.common.MmfLogger;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Security-related methods.
 */
public class GoogleSecurity {
    /**
     * The decoded key bytes must describe an RSA key in X.509 encoding, or generatePublic throws.
     */
    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * Checks that the key, the signed data and the signature are all present and that the
     * signature of the data matches the public key.
     * @param base64PublicKey Public key
     * @param signedData JSON data
     * @param signature Signature of the data
     * @return true if none of the values is empty and the signature is valid
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // TextUtils.isEmpty is also true for null, so a null value in any of the three arguments
        // ends here too.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            MmfLogger.error("GooglePurchase verification failed: missing data.");
            return false;
        }

        PublicKey key = generatePublicKey(base64PublicKey);
        // A null key means generatePublicKey has already logged the reason, and the short-circuit
        // keeps verify from running without a key.
        return key != null && verify(key, signedData, signature);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the second
            // catch turns that into null.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            // Throws InvalidKeySpecException, a GeneralSecurityException, when the bytes are not a
            // valid X.509 public key structure.
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (GeneralSecurityException e) {
            MmfLogger.error("GooglePurchase verification failed: invalid key.");
            return null;
        } catch (IllegalArgumentException e) {
            MmfLogger.error("GooglePurchase verification failed: invalid key encoding.");
            return null;
        }
    }

    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        try {
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(publicKey);
            // The signature covers the UTF-8 bytes of the exact string passed in, so any change to
            // the text, even whitespace, makes verification fail.
            sig.update(signedData.getBytes("UTF-8"));
            if (!sig.verify(signatureBytes)) {
                MmfLogger.error("GooglePurchase verification failed: signature does not match.");
                return false;
            }
            return true;
        } catch (GeneralSecurityException e) {
            MmfLogger.error("GooglePurchase verification failed: signature error.");
        } catch (IllegalArgumentException e) {
            MmfLogger.error("GooglePurchase verification failed: invalid signature encoding.");
        } catch (UnsupportedEncodingException e) {
            MmfLogger.error("GooglePurchase verification failed: unsupported encoding.");
        }
        // Reached only after one of the catches above, so every exception path reports the data as
        // unverified.
        return false;
    }
}
