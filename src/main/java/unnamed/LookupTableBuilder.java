/*
 * Builds a bit-packed matrix from two degree-bearing sources. A table of output values per group
 * is first computed with routeSource's inverse, multiply and add. The bits of each value are then
 * scattered into matrix rows, giving one packed bit column per table input.
 */
package unnamed;

public final class LookupTableBuilder {

    public static RoutePolicy buildTable(RouteSource routeSource, RouteTarget target) {
        int symbolWidth = routeSource.getDegree();
        int tableSize = 1 << symbolWidth;
        int numGroups = target.getDegree();

        // Build lookup tables
        int[][] tables = new int[numGroups][tableSize];
        int[][] tables2 = new int[numGroups][tableSize];

        // Initialize first row
        for (int i = 0; i < tableSize; ++i) {
            tables2[0][i] = routeSource.inverse(target.evaluateAt(i));
        }

        // Each row is the previous row multiplied by the column index j, so tables2[i][j] is the
        // row-0 entry multiplied by j, i times over.
        for (int i = 1 ; i < numGroups; ++i) {
            for (int j = 0; j < tableSize; ++j) {
                tables2[i][j] = routeSource.multiply(tables2[i - 1][j], j);
            }
        }

        // Calculate the outputs
        for (int i = 0; i < numGroups; ++i) {
            for (int j = 0; j < tableSize; ++j) {
                for (int k = 0; k <= i; ++k) {
                    // With numGroups 2, tables[1][j] adds tables2[0][j]·coef(1) and
                    // tables2[1][j]·coef(2); the sum starts from Java's zero-initialised array.
                    int v = routeSource.multiply(tables2[k][j], target.getCoefficient(numGroups + k - i));
                    tables[i][j] = routeSource.add(tables[i][j], v);
                }
            }
        }

        // Build the matrix and swap rows and columns
        int[][] m = new int[symbolWidth * numGroups][(tableSize + 31) >>> 5];
        // Calculate the matrix
        for (int i = 0; i < tableSize; ++i) {
            // Input i maps to bit i&31 of int i>>>5; 256 inputs fill (256+31)>>>5 = 8 ints per
            // row.
            int k = i >>> 5;
            int mask = 1 << (i & 31);
            for (int j = 0; j < numGroups; ++j) {
                int lute = tables[j][i];
                for (int shu1 = 0; shu1 < symbolWidth; ++shu1) {
                    // For each bit if it is set then toggle the corresponding element in the matrix
                    if (((lute >>> shu1) & 1) != 0) {
                        // Group j owns rows j·symbolWidth through (j+1)·symbolWidth−1, highest bit
                        // first; with symbolWidth 8, bit 0 of group 0 lands in row 7.
                        m[(j + 1) * symbolWidth - 1 - shu1][k] ^= mask;
                    }
                }
            }
        }

        return new RoutePolicy(tableSize, m);
    }
}
