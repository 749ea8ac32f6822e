/*
 * Walks a progression's values by adding step to a cursor until the cursor reaches end.
 * hasRemaining records whether end itself is still to be returned.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class ProgressionIterator extends IntIterator {
    public final  int end;

    public  boolean hasRemaining;

    public  int next;

    public final  int step;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // A positive step with first above last, or a non-positive step with first below last,
        // yields no elements.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasRemaining = z;
        // an empty progression starts at its end so the iterator reports no elements
        if (!z) {
            first = last;
        }
        this.next = first;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        // When the cursor reaches end, it is returned once and hasRemaining is cleared. For 1..3
        // with step 1 the calls return 1, 2 and 3, and a fourth call throws.
        if (next == this.end) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + next;
        }
        return next;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }
}
