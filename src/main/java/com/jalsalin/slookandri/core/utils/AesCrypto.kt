/*
 * Decrypts Base64 AES text with a key and IV fixed in this file; both are rebuilt from hex and a
 * new Cipher is made on every call, so calls share no state.
 */
package com.jalsalin.slookandri.core.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val AES_KEY = "00112233445566778899aabbccddeeff"
private const val AES_IV = "0102030405060708090a0b0c0d0e0f10"

/**
 * Reads two hex digits per byte, e.g. "0aff" gives [10, -1].
 */
private fun String.hexToBytes(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

/**
 * Decrypts the server's "data" field: Base64 of AES/CBC/PKCS5 ciphertext. Null when it does not
 * decrypt.
 */
fun String.aesDecrypt(): String? = try {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.hexToBytes(), "AES"), IvParameterSpec(AES_IV.hexToBytes()))
    String(cipher.doFinal(Base64.decode(this, Base64.NO_WRAP)), Charsets.UTF_8)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
