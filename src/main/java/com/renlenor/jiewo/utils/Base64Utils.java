/*
 * Converts between bytes and Base64 text using the 64-character table below. encode packs each 3
 * bytes into 4 characters. decode shifts 6 bits per character into a buffer and emits a byte
 * whenever 8 bits are available.
 */
package com.renlenor.jiewo.utils;

/**
 * 标准 Base64（带 "=" 补位）编解码。自带实现：不依赖 android.util.Base64（普通 JVM 的 main 里也能用），
 * 也不依赖 java.util.Base64（Android 8.0 以下没有）。
 */
public class Base64Utils {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] data) {
        // The capacity is the exact output length: 2 bytes give (2 + 2) / 3 * 4 = 4 chars.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xff;
            // Missing bytes of the last group count as 0 so the shifts stay valid; the characters
            // for them become '=' below.
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            sb.append(ALPHABET[b0 >> 2]);
            sb.append(ALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)]);
            // Example: "Ma" (0x4D, 0x61) gives indexes 19, 22 and 4, which is "TWE", then one '='.
            sb.append(i + 1 < data.length ? ALPHABET[((b1 & 0x0f) << 2) | (b2 >> 6)] : '=');
            sb.append(i + 2 < data.length ? ALPHABET[b2 & 0x3f] : '=');
        }
        return sb.toString();
    }

    /**
     * 解码时忽略空白和换行（如 PEM 里的折行）。
     */
    public static byte[] decode(String str) {
        // This is an upper bound on the output. Whitespace and padding only make the real length
        // smaller, so the result is copied out at len; empty input gives an empty array.
        byte[] out = new byte[str.length() * 3 / 4];
        int len = 0;
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '=') {
                // Anything after the first '=' is ignored.
                break;
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            int v = indexOf(c);
            if (v < 0) {
                throw new IllegalArgumentException("非法的 Base64 字符: " + c);
            }
            // buffer is never masked. High bits fall off on overflow, but each byte uses only the
            // low bits, which stay correct.
            buffer = (buffer << 6) | v;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                // Decoding "TWE=": after T and W the 12 bits yield 77 ('M'), and after E the next
                // 8 yield 97 ('a'). The 2 leftover bits are dropped.
                out[len++] = (byte) (buffer >> bits);
            }
        }
        byte[] result = new byte[len];
        System.arraycopy(out, 0, result, 0, len);
        return result;
    }

    private static int indexOf(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+') return 62;
        if (c == '/') return 63;
        return -1;
    }
}
