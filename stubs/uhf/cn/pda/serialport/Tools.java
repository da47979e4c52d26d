package cn.pda.serialport;

/**
 * Replacement for the reader SDK's byte helper: the first size bytes as upper-case hex, two
 * characters a byte.
 */
public class Tools {
  public static String Bytes2HexString(byte[] b, int size) {
    StringBuilder hex = new StringBuilder();
    for (int i = 0; i < size; i++) {
      hex.append(String.format("%02X", b[i] & 0xFF));
    }
    return hex.toString();
  }
}
