package unnamed;

import android.util.Pair;

import java.util.Comparator;

public final class PairScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        // Ascending by the Float in second; equal scores compare as 0.
        return Float.compare(((Float) pair.second).floatValue(), ((Float) pair2.second).floatValue());
    }
}
