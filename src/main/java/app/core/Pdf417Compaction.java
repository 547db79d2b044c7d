package app.core;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Pdf417Compaction {
    /**
     * A char's index in this table is its sub-mode value. Zero entries are unused slots.
     */
    public static final byte[] textTable =
            {
                    (byte) '0', (byte) '1',
                    (byte) '2', (byte) '3',
                    (byte) '4', (byte) '5',
                    (byte) '6', (byte) '7',
                    (byte) '8', (byte) '9',
                    (byte) '&', (byte) '\r',
                    (byte) '\t', (byte) ',',
                    (byte) ':', (byte) '#',
                    (byte) '-', (byte) '.',
                    (byte) '$', (byte) '/',
                    (byte) '+', (byte) '%',
                    (byte) '*', (byte) '=',
                    (byte) '^', (byte) 0,
                    (byte) ' ', (byte) 0,
                    (byte) 0, (byte) 0
            };
    public static final byte[] punctTable =
            {
                    (byte) ';', (byte) '<',
                    (byte) '>', (byte) '@',
                    (byte) '[', (byte) '\\',
                    (byte) ']', (byte) '_',
                    (byte) '`', (byte) '~',
                    (byte) '!', (byte) '\r',
                    (byte) '\t', (byte) ',',
                    (byte) ':', (byte) '\n',
                    (byte) '-', (byte) '.',
                    (byte) '$', (byte) '/',
                    (byte) '"', (byte) '|',
                    (byte) '*', (byte) '(',
                    (byte) ')', (byte) '?',
                    (byte) '{', (byte) '}',
                    (byte) '\'', (byte) 0
            };

    /**
     * Each reverse table maps a char below 128 to its forward index, or to -1 when the char is
     * absent. Every lookup by char needs ch below 128.
     */
    public static final byte[] textReverse = new byte[128];
    public static final byte[] punctReverse = new byte[128];
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(textReverse, (byte) -1);

        for (int i = 0; i < textTable.length; ++i) {
            byte b = textTable[i];
            // Zero bytes are skipped, so char 0 stays mapped to -1.
            if (b > 0) {
                textReverse[b] = (byte) i;
            }
        }

        Arrays.fill(punctReverse, (byte) -1);

        for (int i = 0; i < punctTable.length; ++i) {
            byte b = punctTable[i];
            if (b > 0) {
                punctReverse[b] = (byte) i;
            }
        }

    }

    /**
     * Writes a latch or shift, then the bytes as codeword values. For example, 8 bytes give latch
     * 901, five codewords for the first six bytes, then two single codewords.
     */
    public static void encodeBytes(byte[] bytes, int startPos, int count, int startMode, StringBuilder msg) {
        int idx;
        if (count == 1 && startMode == 0) {
            msg.append('\u0391');   // shift to byte for a single byte
        } else if (count % 6 == 0) {
            msg.append('\u039c');   // byte latch, length is a multiple of 6
        } else {
            msg.append('\u0385');   // byte latch
        }

        // Deal with 6-byte chunks
        char[] chars = new char[5];
        // Each group of six bytes is read as a 48-bit big-endian number and written as five
        // base-900 digits, most significant first. Since 256^6 is below 900^5, five digits always
        // suffice. For example, bytes 00 00 00 00 01 00 give 256, written as 0,0,0,0,256.
        for (idx = startPos; startPos + count - idx >= 6; idx += 6) {
            long t = 0L;
            for (int i = 0; i < 6; ++i) {
                t = (t << 8) + (bytes[idx + i] & 0xff);
            }
            for (int i = 0; i < 5; ++i) {
                chars[i] = (char) (t % 900L);
                t /= 900L;
            }
            for (int i = chars.length - 1; i >= 0; --i) {
                msg.append(chars[i]);
            }
        }

        // Deal with trailing bytes
        for (; idx < startPos + count; ++idx) {
            // Fewer than six bytes remain, and each goes out as its own codeword in the range
            // 0–255.
            msg.append((char) (bytes[idx] & 0xff));
        }
    }

    /**
     * Appends codewords only, with no latch. The range must hold only digits, or the BigInteger
     * parse throws.
     */
    public static void encodeNumeric(String msg, int startPos, int count, StringBuilder sb) {
        int idx = 0;
        StringBuilder tmp = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);

        // Digits are converted in groups of at most 44
        while (idx < count) {
            tmp.setLength(0);
            int len = Math.min(44, count - idx);

            // A leading 1 keeps leading zeros in the value. For example, "123" becomes 1123 =
            // 1*900 + 223, giving codewords 1 and 223.
            String part = '1' + msg.substring(startPos + idx, startPos + idx + len);
            BigInteger bigint = new BigInteger(part);
            do {
                // Digits come out least significant first, so they are reversed below.
                tmp.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(zero));

            // Reverse output
            for (int i = tmp.length() - 1; i >= 0; --i) {
                sb.append(tmp.charAt(i));
            }
            idx += len;
        }
    }

    /**
     * Encodes text compaction
     *
     * @param msg         message to encode
     * @param startPos    index of the first character to encode
     * @param count       length of the sequence
     * @param sb          Will receive the encoded result
     * @param initialMode The compaction mode in which the text is to start
     * @return the text compaction mode at the end of encoding
     */
    public static int encodeText(CharSequence msg,
                                 int startPos,
                                 int count,
                                 StringBuilder sb,
                                 int initialMode) {
        // count must be at least 1, since the first char is read before the end test. Chars first
        // become sub-mode values 0–29 in tmpSb, then are paired into codewords.
        StringBuilder tmpSb = new StringBuilder(count);
        int subMode = initialMode;
        int idx = 0;

        while (true) {
            int pos = startPos + idx;
            char ch = msg.charAt(pos);
            switch (subMode) {
                case 0: // alpha
                    if (isUpper(ch)) {
                        // Space passes both isUpper and isLower, so it never forces a mode change
                        // in alpha or lower.
                        if (ch == ' ') {
                            tmpSb.append('\u001a'); // space
                        } else {
                            tmpSb.append((char) (ch - 65));
                        }
                    } else {
                        if (isLower(ch)) {
                            tmpSb.append('\u001b'); // ll
                            subMode = 1;
                            // continue skips ++idx, so after a latch the same char is encoded
                            // again in the new sub-mode.
                            continue;
                        } else if (isMixed(ch)) {
                            tmpSb.append('\u001c'); // ml
                            subMode = 2;
                            continue;
                        } else {
                            tmpSb.append('\u001d'); // ps
                            tmpSb.append((char) punctReverse[ch]);
                        }
                    }
                    break;
                case 1: // lower
                    if (isLower(ch)) {
                        if (ch == ' ') {
                            tmpSb.append('\u001a'); // space
                        } else {
                            tmpSb.append((char) (ch - 97));
                        }
                    } else {
                        if (isUpper(ch)) {
                            // This is a one-char shift to alpha. subMode stays lower, so the next
                            // char is read as lower again.
                            tmpSb.append('\u001b'); // as
                            tmpSb.append((char) (ch - 65));
                        } else if (isMixed(ch)) {
                            tmpSb.append('\u001c'); // ml
                            subMode = 2;
                            continue;
                        } else {
                            tmpSb.append('\u001d'); // ps
                            tmpSb.append((char) punctReverse[ch]);
                        }
                    }
                    break;
                case 2: // mixed
                    if (isMixed(ch)) {
                        tmpSb.append((char) textReverse[ch]);
                    } else if (isUpper(ch)) {
                        tmpSb.append('\u001c'); // al
                        subMode = 0;
                        continue;
                    } else if (isLower(ch)) {
                        tmpSb.append('\u001b'); // ll
                        subMode = 1;
                        continue;
                    } else {
                        // Latches to punct when the next char also has a punct entry; otherwise it
                        // shifts for this char only.
                        if (pos + 1 < count && punctReverse[msg.charAt(pos + 1)] != -1) {
                            tmpSb.append('\u0019'); // pl
                            subMode = 3;
                            continue;
                        } else {
                            tmpSb.append('\u001d'); // ps
                            tmpSb.append((char) punctReverse[ch]);
                        }
                    }
                    break;
                default: // punct
                    // A char with no punct entry returns to alpha and is handled again there.
                    if (punctReverse[ch] == -1) {
                        tmpSb.append('\u001d'); // al
                        subMode = 0;
                        continue;
                    }
                    tmpSb.append((char) punctReverse[ch]);
            }

            ++idx;
            if (idx >= count) {
                break;
            }
        }

        // Pack pairs of sub-mode values into codewords
        int len = tmpSb.length();
        // Pairs combine as first*30 + second, and values of at most 29 keep each codeword at or
        // below 899. For example, "AB" in alpha gives 0 and 1, so codeword 1, while mixed "12"
        // gives 1*30 + 2 = 32.
        char h = 0;
        for (int i = 0; i < len; ++i) {
            boolean odd = ((i % 2) != 0);
            if (odd) {
                h = (char) (tmpSb.charAt(i) + h * 30);
                sb.append(h);
            } else {
                h = tmpSb.charAt(i);
            }
        }

        // An odd leftover value is padded with 29. For example, a lone "A" yields 0*30 + 29 = 29.
        if ((len % 2) != 0) {
            sb.append((char) ((h * 30) + 29)); // ps
        }

        // The caller can pass this back as initialMode to continue in the same sub-mode.
        return subMode;
    }

    /**
     * Determines if a character is encodable in the 5 bit mixed sub -mode.
     *
     * @param ch the character to test
     * @return true if the character is mixed sub-mode encodable
     */
    public static boolean isMixed(char ch) {
        // ch must be below 128 to index the table. Space and digits count as mixed.
        return textReverse[ch] != -1;
    }

    /**
     * Determines if a character is encodable in the 5 bit lower sub-mode.
     *
     * @param ch the character to test
     * @return true if the character is lower sub-mode encodable
     */
    public static boolean isLower(char ch) {
        return ch == ' ' || (ch >= 97 && ch <= 122);
    }

    /**
     * Determines if a character is encodable in the 5 bit upper sub-mode.
     *
     * @param ch the character to test
     * @return true if the character is upper sub-mode encodable
     */
    public static boolean isUpper(char ch) {
        return ch == ' ' || (ch >= 65 && ch <= 90);
    }


    /**
     * Determines if a character is a decimal digit.
     *
     * @param ch the character to test
     * @return true if the character is between '0' and '9'
     */
    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }
}
