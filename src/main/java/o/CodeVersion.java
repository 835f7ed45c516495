package o;

/** A 2D code symbol size: its number and how its codewords split into error correction blocks. */
final class CodeVersion {
    private final int number;
    private final EcBlocks ecBlocks;

    CodeVersion(int number, EcBlocks ecBlocks) {
        this.number = number;
        this.ecBlocks = ecBlocks;
    }

    int getNumber() {
        return number;
    }

    EcBlocks getEcBlocks() {
        return ecBlocks;
    }

    /** The groups of blocks, each block with getEcCodewordsPerBlock() error correction codewords. */
    static final class EcBlocks {
        private final int ecCodewords;
        private final EcBlock[] blocks;

        EcBlocks(int ecCodewords, EcBlock... blocks) {
            this.ecCodewords = ecCodewords;
            this.blocks = blocks;
        }

        /** Error correction codewords per block. */
        int getEcCodewordsPerBlock() {
            return ecCodewords;
        }

        EcBlock[] getBlocks() {
            return blocks;
        }
    }

    /** getCount() blocks of the same data length. */
    static final class EcBlock {
        private final int count;
        private final int dataLength;

        EcBlock(int count, int dataLength) {
            this.count = count;
            this.dataLength = dataLength;
        }

        int getCount() {
            return count;
        }

        int getDataLength() {
            return dataLength;
        }
    }
}
