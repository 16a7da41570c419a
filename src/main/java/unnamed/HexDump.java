package unnamed;

/**
 * Dumps bytes as hex text, sixteen to a line, each line starting with its offset.
 */
public final class HexDump {
    private HexDump() {
    }

    public static String dump(byte[] data, long offset, int index) {
        StringBuilder text = new StringBuilder();
        for (int i = index; i < data.length; i += 16) {
            text.append(String.format("%08X", offset + i));
            for (int j = i; j < Math.min(i + 16, data.length); j++) {
                text.append(' ').append(String.format("%02X", data[j] & 0xFF));
            }
            text.append('\n');
        }
        return text.toString();
    }
}
