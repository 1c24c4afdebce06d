package app.seekable;

import java.io.IOException;
import java.io.InputStream;

/**
 * This implementation wraps a byte stream and adds random-access behavior.
 */
public final class SeekableByteDataInput extends OrderedDataInput {

  /**
   * Creates a new instance of this wrapping the given byte array.
   */
  public SeekableByteDataInput(byte[] bytes) {
    // The mark at offset 0 with the largest read limit lets any later reset() return to the first
    // byte.
    super(bytes);
    input.mark(Integer.MAX_VALUE);
  }

  /**
   * Creates a new instance of this wrapping the given input, which must
   * support {@link InputStream#mark mark/reset}.
   */
  public SeekableByteDataInput(InputStream input) {
    super(input);
    // seek() goes backwards through reset(), so a stream without mark support is rejected here
    // rather than failing on its first backward seek.
    if (!input.markSupported()) {
      throw new IllegalArgumentException(
          "Cannot create SeekableByteOrderedDataInputStream with stream that does " +
              "not support mark/reset");
    }
    this.input.mark(Integer.MAX_VALUE);
  }

  /**
   * Moves to the given absolute position, rewinding to the start first when
   * the position lies behind the bytes already read.
   */
  public void seek(long position) throws IOException {
    int alreadyRead = this.position;
    // A backward seek rewinds to the start and skips the full target; a forward seek skips only
    // the gap. At position 100, seek(40) resets and skips 40; at 40, seek(100) skips 60.
    if (alreadyRead > position) {
      this.position = 0;
      input.reset();
    } else {
      position -= alreadyRead;
    }
    skipExactly((int) position);
  }
}
