package o;

/**
 * {@link ByteLayer} is a utility class for rearranging input data blocks into multiple
 * independent error-correction block data sequences.
 */
final class ByteLayer {

  private final int index;
  private final byte[] bytes;

  private ByteLayer(int index, byte[] bytes) {
    this.index = index;
    this.bytes = bytes;
  }

  /**
   * Splits interleaved codewords into per-block arrays; throws IllegalArgumentException unless
   * every codeword is used.
   */
  static ByteLayer[] distribute(byte[] rawCodewords, CodeVersion version) {

    CodeVersion.EcBlocks ecBlocks = version.getEcBlocks();
    CodeVersion.EcBlock[] ecBlockArray = ecBlocks.getBlocks();
    int totalBlocks = 0;
    for (CodeVersion.EcBlock ecBlock : ecBlockArray) {
      totalBlocks += ecBlock.getCount();
    }

    //  Construct multiple, independent data sequences.
    ByteLayer[] blocks = new ByteLayer[totalBlocks];
    int k = 0;
    for (CodeVersion.EcBlock ecBlock : ecBlockArray) {
      for (int i = 0; i < ecBlock.getCount(); i++) {
        int dataLength = ecBlock.getDataLength();
        int ecLength = ecBlocks.getEcCodewordsPerBlock();
        // index stores the block's data length, not its position.
        blocks[k] = new ByteLayer(dataLength, new byte[dataLength + ecLength]);
        k++;
      }
    }

    // Distribute data blocks.
    int rawOffset = 0;
    int longData = blocks[0].bytes.length - ecBlocks.getEcCodewordsPerBlock();
    // Data bytes are interleaved: byte i of every block in turn, so 2 blocks read as b0d0, b1d0,
    // b0d1.
    for (int i = 0; i < longData - 1; i++) {
      for (ByteLayer block : blocks) {
        block.bytes[i] = rawCodewords[rawOffset++];
      }
    }
    boolean isVersion24 = version.getNumber() == 24;

    // Version 24 fills the last data position of only the first 8 blocks, then continues
    // at block 8 with the remaining blocks shifted back by one position.
    int blockCount = isVersion24 ? 8 : totalBlocks;
    for (int i = 0; i < blockCount; i++) {
      blocks[i].bytes[longData - 1] = rawCodewords[rawOffset++];
    }
    int max = blocks[0].bytes.length;
    // Error-correction bytes follow, interleaved the same way; version 24 blocks from 8 on are one
    // shorter, so their offset drops by one.
    for (int i = longData; i < max; i++) {
      for (int j = 0; j < totalBlocks; j++) {
        int jOffset = isVersion24 ? (j + 8) % totalBlocks : j;
        int iOffset = isVersion24 && jOffset > 7 ? i - 1 : i;
        blocks[jOffset].bytes[iOffset] = rawCodewords[rawOffset++];
      }
    }
    if (rawOffset != rawCodewords.length) {
      throw new IllegalArgumentException();
    }
    return blocks;
  }

  int getIndex() {
    return index;
  }

  byte[] getBytes() {
    return bytes;
  }

}
