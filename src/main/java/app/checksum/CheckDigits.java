package app.checksum;

public abstract class CheckDigits {
    /**
     * Checks the length of the text used for computing the checksum and picks the algorithm from it.
     * Only 6 and 7 hex digit inputs get a check digit: "123456" gets "1" and the check digit appended,
     * a 7 digit text gets the check digit appended. Other lengths are returned unchanged.
     *
     * @param srcText Source text so we can deduce which algorithm to use
     * @return String with digit postfixed, or an empty string if the text is not hexadecimal
     */
    public static String appendCheckDigit(String srcText) {
        try {
            // A null srcText throws NullPointerException, since only NumberFormatException is
            // caught below.
            switch (srcText.length()) {
                case 6:
                    // The appended "1" takes the place of a seventh digit, so 6 and 7 digit inputs
                    // share one weighting. Example: "123456" gives sum 42, 42 % 16 = 10, so
                    // "1234561A".
                    return srcText + "1"
                            + String.format("%01X", computeCheckDigit(Long.parseLong(srcText, 16), 6));

                case 7:
                    return srcText + String.format("%01X", computeCheckDigit(Long.parseLong(srcText, 16), 7));

                default:
                    return srcText;
            }

        } catch (NumberFormatException e) {
            // nop
        }
        // Reached only for non-hex input such as "12G456".
        return "";
    }

    /**
     * Computes the check digit as a sum of the hex digits, weighted alternately by 3 and 1, modulo 16.
     *
     * @param data   Data to process
     * @param digits Amount of digits in the input value (6, 7 or 8)
     * @return compute check sum digit
     */
    private static byte computeCheckDigit(long data, int digits) {
        byte tmp;
        int shift = 0;
        switch (digits) {
            case 6:
                // Same weight 3 that a seventh digit gets in case 7, matching the "1" appended by
                // appendCheckDigit.
                tmp = 1;
                break;

            case 7:
                // The lowest nibble is the last character of the text, so the remaining six digits
                // start 4 bits up.
                tmp = (byte) (data & 0x0F);  // First digit
                shift = 4;
                break;

            case 8:
                tmp = (byte) ((data >> 4) & 0x0F); // Skip first digit
                shift = 8;
                break;

            default:
                tmp = 1;
                shift = 0;
        }

        // The digit at the lowest position gets weight 3, and the weights then alternate 1, 3
        // towards the first character.
        int sum = 3 * tmp;
        sum += (byte) ((data >> shift) & 0x0F);
        sum += 3 * ((byte) ((data >> (shift + 4)) & 0x0F));
        sum += (byte) ((data >> (shift + 8)) & 0x0F);
        sum += 3 * ((byte) ((data >> (shift + 12)) & 0x0F));
        sum += (byte) ((data >> (shift + 16)) & 0x0F);
        sum += 3 * ((byte) ((data >> (shift + 20)) & 0x0F));

        // Each nibble is masked to 0..15, so the sum is never negative and the result is always
        // 0..15, one hex digit.
        return (byte) (sum % 16);
    }

}
