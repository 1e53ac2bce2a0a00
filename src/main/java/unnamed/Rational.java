/*
 * Immutable fraction of two longs, kept exactly as given with no reduction or sign handling.
 */
package unnamed;

public final class Rational {
    public final long denominator;
    public final long numerator;

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (other != null) {
            if (this == other) {
                z = true;
            } else if (other instanceof Rational) {
                Rational rt = (Rational) other;
                // Fields are compared as stored, so 1/2 and 2/4 are not equal.
                if (this.numerator == rt.numerator && this.denominator == rt.denominator) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR with its high half, then combined with seed 527 (17
        // * 31); for 1/2 this gives (1 + 527) * 31 + 2 = 16370.
        return ((((int) (this.numerator ^ (this.numerator >>> 32))) + 527) * 31) + ((int) (this.denominator ^ (this.denominator >>> 32)));
    }

    @Override
    public final String toString() {
        long numerator = this.numerator;
        long denominator = this.denominator;
        // Prints numerator, slash, denominator, e.g. "3/4"; a zero denominator prints as "3/0".
        return new StringBuilder(41).append(numerator).append("/").append(denominator).toString();
    }
}
