package gateway;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Server side of the client's crypto (framework.crypto.RsaCrypto / AesCrypto), written on plain JCA
 * so that the server shares no static state with the app when both run in one JVM.
 */
final class GatewayCrypto {

    private static final SecureRandom RANDOM = new SecureRandom();

    private GatewayCrypto() {
    }

    static byte[] b64(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** The keys directory: -Dgateway.keys, else stubs/gateway/keys under the working directory or a parent. */
    static File keysDir() {
        String prop = System.getProperty("gateway.keys");
        if (prop != null && !prop.isEmpty()) {
            return new File(prop);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File keys = new File(dir, "stubs/gateway/keys");
            if (keys.isDirectory()) {
                return keys;
            }
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("stubs/gateway/keys not found; set -Dgateway.keys");
    }

    private static byte[] pemBody(File file) throws Exception {
        String pem = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
        return b64(pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""));
    }

    static PrivateKey readPrivateKey(File file) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pemBody(file)));
    }

    /** The public half of an RSA private key (the app's assets keys/99-pub.pem for 99-priv.pem). */
    static PublicKey publicOf(PrivateKey key) throws Exception {
        java.security.interfaces.RSAPrivateCrtKey crt = (java.security.interfaces.RSAPrivateCrtKey) key;
        return KeyFactory.getInstance("RSA").generatePublic(
                new java.security.spec.RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent()));
    }

    static X509Certificate readCertificate(File file) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(Files.readAllBytes(file.toPath())));
    }

    static PublicKey parsePublicKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(b64(base64)));
    }

    static byte[] sign(PrivateKey key, byte[] data) throws Exception {
        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initSign(key);
        sig.update(data);
        return sig.sign();
    }

    static boolean verify(PublicKey key, byte[] data, byte[] signature) {
        if (key == null || data == null || signature == null || signature.length == 0) {
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(data);
            return sig.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    /** RsaCrypto.encrypt writes one key-sized PKCS#1 block per chunk of plain text; undo that. */
    static String rsaDecrypt(PrivateKey key, String base64) throws Exception {
        byte[] raw = b64(base64);
        int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        if (raw.length == 0 || raw.length % block != 0) {
            throw new IllegalArgumentException("bad RSA cipher text length " + raw.length);
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i += block) {
            out.write(cipher.doFinal(raw, i, block));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec deriveKey(String passphrase, byte[] salt) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt, 100, 256);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    /** AesCrypto.encrypt: base64(salt)]base64(iv)]base64(cipher text), key from PBKDF2 of the pass phrase. */
    static String aesEncrypt(String passphrase, String text) {
        if (text == null || text.isEmpty() || passphrase == null || passphrase.isEmpty()) {
            return "";
        }
        try {
            byte[] salt = new byte[32];
            RANDOM.nextBytes(salt);
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(passphrase, salt), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return b64(salt) + "]" + b64(iv) + "]" + b64(enc);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AesCrypto.decrypt; null when the text is not in that form or does not decrypt. */
    static String aesDecrypt(String passphrase, String text) {
        if (text == null || text.isEmpty() || passphrase == null || passphrase.isEmpty()) {
            return null;
        }
        String[] parts = text.split("]");
        if (parts.length != 3) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(passphrase, b64(parts[0])), new IvParameterSpec(b64(parts[1])));
            return new String(cipher.doFinal(b64(parts[2])), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    /** The MD5 of the bytes in lower-case hex. */
    static String md5Hex(byte[] data) {
        try {
            return hex(java.security.MessageDigest.getInstance("MD5").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
