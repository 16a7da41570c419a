/*
 * Command with code 1 whose fields hold a major version, a minor version and a colour level,
 * defaulting to 0, 1 and BLACK until readFrom fills them from the input.
 */
package unnamed;

import java.io.IOException;

public class VersionHeader extends Command {
  public int majorVersion = 0;
  public int minorVersion = 1;
  public Color2 level = Color2.BLACK;

  public VersionHeader() {
    commandCode = 1;
  }

  public Color2 getLevel() {
    return level;
  }

  public int getMinorVersion() {
    return minorVersion;
  }

  public int getMajorVersion() {
    return majorVersion;
  }

  /**
   * The reads must follow the stream layout: an int, a short int, an int that is skipped, then a
   * colour.
   */
  public void readFrom(CommandInput in) throws IOException {
    majorVersion = in.readInt();
    minorVersion = in.readShortInt();
    // this value is read and discarded
    in.readInt();
    level = in.readColor();
  }

}
