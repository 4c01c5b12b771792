/*
 * Checks AesTools on one known AES-128 block: encrypting the plaintext under the key must give
 * exactly the listed 16-byte block, so no padding block is added, and decrypting it must return
 * the plaintext.
 */
package com.syverix.audio.ui.bluetooth;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class AesToolsTest {

    @Test
    public void decryptsWhatItEncrypted() throws Exception {
        // FIPS-197 appendix C.1 (AES-128), one block
        byte[] key = bytes("000102030405060708090a0b0c0d0e0f");
        byte[] plain = bytes("00112233445566778899aabbccddeeff");
        byte[] cipher = AesTools.encrypt(plain, key);
        assertArrayEquals(bytes("69c4e0d86a7b0430d8cdb78070b4c55a"), cipher);
        assertArrayEquals(plain, AesTools.decrypt(cipher, key));
    }

    private static byte[] bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Reads two hex digits per byte; an odd-length string loses its final digit.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
